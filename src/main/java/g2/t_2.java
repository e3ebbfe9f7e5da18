package g2;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight constants: l for the selected tab, h for the others. */
public class t_2 extends text.TextWeight {
    public static final t_2 l = new t_2(FontWeight.Companion.getSemiBold());
    public static final t_2 h = new t_2(FontWeight.Companion.getMedium());

    public t_2(FontWeight v) { super(v); }
}

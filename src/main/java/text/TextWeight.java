package text;

import androidx.compose.ui.text.font.FontWeight;

/** A FontWeight as the app code holds it. */
public class TextWeight {
    public static final TextWeight bold = new TextWeight(FontWeight.Companion.getBold());
    public static final TextWeight medium = new TextWeight(FontWeight.Companion.getMedium());
    public final FontWeight v;

    public TextWeight(FontWeight v) { this.v = v; }

    public static FontWeight real(Object w) { return w instanceof TextWeight ? ((TextWeight) w).v : (FontWeight) w; }
}

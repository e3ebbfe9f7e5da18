package g2;

public class m_2 extends text.TextFont {
    public m_2(androidx.compose.ui.text.font.FontFamily v) { super(v); }
}

package text;

public class TextFont extends FontFamilyRef {
    public TextFont(androidx.compose.ui.text.font.FontFamily v) { super(v); }
}

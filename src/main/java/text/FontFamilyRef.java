package text;

import androidx.compose.ui.text.font.FontFamily;

/** A FontFamily as the app code holds it. */
public class FontFamilyRef {
    public final FontFamily v;

    public FontFamilyRef(FontFamily v) { this.v = v; }

    public static FontFamily real(Object f) { return f instanceof FontFamilyRef ? ((FontFamilyRef) f).v : (FontFamily) f; }
}

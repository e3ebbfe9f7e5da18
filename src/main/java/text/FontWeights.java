/*
 * Reads three font weights from FontWeight.Companion once, at class load, and keeps them as static
 * fields for Java callers.
 */
package text;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight.Companion's values as fields. */
public final class FontWeights {
    public static final FontWeight bold = FontWeight.Companion.getBold();
    public static final FontWeight semiBold = FontWeight.Companion.getSemiBold();
    public static final FontWeight medium = FontWeight.Companion.getMedium();
}

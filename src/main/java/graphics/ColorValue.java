package graphics;

/** A Color as the app code reads it: value is the packed colour (sRGB: ARGB in the high 32 bits). */
public final class ColorValue {
    public final long value;

    public ColorValue(long value) { this.value = value; }

    /** Color.copy(alpha = a) for an sRGB colour. */
    public static long copyAlpha(long color, float alpha) {
        int argb = (int) (color >>> 32);
        return androidx.compose.ui.graphics.ColorKt.Color((argb & 0xFFFFFF) | (Math.round(alpha * 255) << 24));
    }

    public static final int hashSeed = 0;

    public static boolean equalsColor(long a, long b) { return ColorValues.equalsColor(a, b); }
    public static String describe(long v) { return ColorValues.describe(v); }

    public static long withAlpha(long color, float alpha) { return copyAlpha(color, alpha); }
}

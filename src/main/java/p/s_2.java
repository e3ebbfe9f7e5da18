package p;

import androidx.compose.runtime.Composer;
import kotlin.ranges.RangesKt;

/** stringResource and coerceIn under obfuscated names. */
public final class s_2 {
    public static double h(double value, double min, double max) { return RangesKt.coerceIn(value, min, max); }
    public static float i(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }
    public static String D(int id, Composer composer) { return common.MathUtil.stringResource(id, composer); }
    public static String E(int id, Object[] args, Composer composer) { return common.MathUtil.formattedStringResource(id, args, composer); }
    public static int j(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }
}

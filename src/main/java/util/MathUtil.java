package util;

import kotlin.ranges.RangesKt;

/** kotlin.ranges coerceIn. */
public final class MathUtil {
    public static int clampInt(int v, int min, int max) { return RangesKt.coerceIn(v, min, max); }
    public static float clampFloat(Float v, float min, float max) { return RangesKt.coerceIn(v.floatValue(), min, max); }
}

package p;

import kotlin.ranges.RangesKt;

/** kotlin.ranges.RangesKt.coerceIn. */
public final class s_2 {
    private s_2() {}

    public static double h(double v, double min, double max) { return RangesKt.coerceIn(v, min, max); }
    public static float i(float v, float min, float max) { return RangesKt.coerceIn(v, min, max); }
    public static int j(int v, int min, int max) { return RangesKt.coerceIn(v, min, max); }
}

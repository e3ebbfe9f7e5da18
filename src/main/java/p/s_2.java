package p;

import kotlin.ranges.RangesKt;

public final class s_2 {
    public static double h(double value, double min, double max) { return RangesKt.coerceIn(value, min, max); }
    public static float i(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }
    public static int j(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }
}

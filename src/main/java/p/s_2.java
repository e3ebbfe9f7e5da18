package p;

import kotlin.ranges.RangesKt;

public final class s_2 {
    public static int j(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }
}

package w4;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a_2 {
    public static List F(Object... items) { return CollectionsKt.listOf(items); }
    public static int N(float v) { return kotlin.math.MathKt.roundToInt(v); }
}

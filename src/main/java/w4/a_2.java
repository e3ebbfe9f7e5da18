package w4;

import java.util.List;

/** kotlin stdlib statics: F is listOf(vararg), N is roundToInt. */
public final class a_2 {
    public static List F(Object... items) { return kotlin.collections.CollectionsKt.listOf(items); }
    public static int N(float v) { return kotlin.math.MathKt.roundToInt(v); }
}

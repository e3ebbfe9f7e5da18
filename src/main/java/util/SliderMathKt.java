package util;

import kotlin.math.MathKt;

public final class SliderMathKt {
    public static int roundToInt(float value) { return MathKt.roundToInt(value); }
}

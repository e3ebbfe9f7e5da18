/*
 * Slider value callback. It clamps the new value to 0..1 and maps it to a brightness through
 * BrightnessSplit, which it stores in alphaState. It then passes the value to
 * SliderMathKt.writeBrightness and keeps the returned int in sizeState for the next call.
 */
package app.settings;

import android.content.Context;

import util.SliderMathKt;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import screen.brightness.BrightnessSplit;

public final class ProgressAlphaUpdater implements Function1 {
    public final boolean demoMode;
    public final Context context;
    public final MutableFloatState alphaState;
    public final MutableIntState sizeState;

    public ProgressAlphaUpdater(boolean demoMode, Context context, MutableFloatState floatHolder, MutableIntState intHolder) {
        this.demoMode = demoMode;
        this.context = context;
        this.alphaState = floatHolder;
        this.sizeState = intHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        float floatValue = ((Float) obj).floatValue();
        float clamp = RangesKt.coerceIn(floatValue, 0.0f, 1.0f);
        // In demo mode, values below 0.2 give BrightnessSplit(0, ...) and the rest are stretched
        // over 0..1. For example, 0.6 gives (0.6 - 0.2) / 0.8 = 0.5, while 0.1 gives a second
        // value of (1 - 0.5) * 0.8 = 0.4.
        this.alphaState.setValue(((!this.demoMode ? new BrightnessSplit(clamp, 0.0f) : clamp < 0.2f ? new BrightnessSplit(0.0f, (1.0f - (clamp / 0.2f)) * 0.8f) : new BrightnessSplit((clamp - 0.2f) / 0.8f, 0.0f)).brightness));
        MutableIntState intHolder = this.sizeState;
        int intValue = intHolder.getValue();
        // Gets the unclamped value.
        intHolder.setValue(SliderMathKt.writeBrightness(this.context, floatValue, false, intValue));
        return Unit.INSTANCE;
    }
}

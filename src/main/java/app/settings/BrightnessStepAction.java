/*
 * A click action that moves a shared brightness value by a step chosen at construction. Step 0
 * subtracts 60, step 1 adds 60, step 2 subtracts 5, and any other step adds 5.
 */
package app.settings;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrightnessStepAction implements Function0 {
    public final int step;
    public final MutableIntState brightnessState;

    public BrightnessStepAction(MutableIntState intState, int step) {
        this.step = step;
        this.brightnessState = intState;
    }

    @Override
    public final Object invoke() {
        int i = this.step;
        MutableIntState brightnessState = this.brightnessState;
        // The new value is not bounded in this method. For example, 30 with step 0 becomes -30,
        // and 100 with step 2 becomes 95.
        switch (i) {
            case 0:
                brightnessState.setIntValue(brightnessState.getIntValue() - 60);
                break;
            case 1:
                brightnessState.setIntValue(brightnessState.getIntValue() + 60);
                break;
            case 2:
                brightnessState.setIntValue(brightnessState.getIntValue() - 5);
                break;
            // Step 3, or any value outside 0 to 2 such as -1, lands here and adds 5.
            default:
                brightnessState.setIntValue(brightnessState.getIntValue() + 5);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * A deferred action whose kind selects the work. Kind 2 passes an int state's current value to a
 * callback; every other kind refreshes a float state from the system brightness setting.
 */
package app.settings;

import android.content.Context;
import android.provider.Settings;

import kotlin.jvm.functions.Function0;

import util.SliderMathKt;

/**
 * Kind 2: hands the int state's value to the callback. Kind 4: reads the system brightness again
 * into the level state, through the current mapping (after a calibration).
 */
public final class DeferredCall implements Function0 {
    public final Object target;
    public final int kind;
    public final Object state;

    public DeferredCall(Object target, int kind, Object state) {
        this.target = target;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // For this kind, target must be the Function1 and state the MutableIntState, and the value
        // read is the one current when the call runs, not when the object was built.
        if (kind == 2) {
            ((kotlin.jvm.functions.Function1) target).invoke(((androidx.compose.runtime.MutableIntState) state).getIntValue());
        } else {
            // Reads the raw system brightness, with 127 when the setting is absent, and converts
            // it with a mapping loaded fresh on each call, so a calibration saved since the last
            // call is used.
            Context context = (Context) target;
            ((androidx.compose.runtime.MutableFloatState) state).setFloatValue(SliderMathKt.loadBrightnessMapping(context).toFraction(Settings.System.getInt(context.getContentResolver(), "screen_brightness", 127)));
        }
        return kotlin.Unit.INSTANCE;
    }
}

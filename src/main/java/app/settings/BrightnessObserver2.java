/*
 * Keeps Compose state in step with the system brightness settings: each change to the observed
 * setting runs onChange, which copies the current brightness and the automatic-mode flag into the
 * shared states. The brightness copy is skipped while draggingState holds true, so a drag in
 * progress is not overwritten, but the mode flag is refreshed on every call.
 */
package app.settings;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

import util.SliderMathKt;

public final class BrightnessObserver2 extends ContentObserver {

    public final Context context;

    public final MutableState draggingState;

    public final MutableFloatState brightnessState;

    public final MutableState autoModeState;

    @Override
    public final void onChange(boolean selfChange) {
        boolean dragging = (Boolean) this.draggingState.getValue();
        Context context = this.context;
        // Only follow the system value while the user is not dragging
        if (!dragging) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The raw "screen_brightness" integer, or 127 when unset, goes through the mapping
            // from SliderMathKt.loadBrightnessMapping to become the slider fraction.
            float brightness = SliderMathKt.loadBrightnessMapping(context).toFraction(Settings.System.getInt(context.getContentResolver(), "screen_brightness", 127));
            this.brightnessState.setFloatValue(brightness);
        }
        Intrinsics.checkNotNullParameter(context, "context");
        // Only mode value 1 counts as automatic; any other value, including the default 0, is
        // stored as false.
        Boolean automatic = Settings.System.getInt(context.getContentResolver(), "screen_brightness_mode", 0) == 1;
        this.autoModeState.setValue(automatic);
    }

    public BrightnessObserver2(Context context, MutableState draggingState, MutableFloatState brightnessState, MutableState autoModeState, Handler handler) {
        super(handler);
        this.context = context;
        this.draggingState = draggingState;
        this.brightnessState = brightnessState;
        this.autoModeState = autoModeState;
    }
}

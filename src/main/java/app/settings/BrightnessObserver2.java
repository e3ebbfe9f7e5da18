package app.settings;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;


/**
 * Copies the system brightness and auto-brightness settings into state each time the observed
 * settings change.
 */
public final class BrightnessObserver2 extends ContentObserver {

    public final Context context;

    public final e0.b1_2 draggingState;

    public final e0.i1_2 brightnessState;

    public final e0.b1_2 autoModeState;

    @Override
    public final void onChange(boolean selfChange) {
        boolean dragging = (Boolean) this.draggingState.getValue();
        Context context = this.context;
        // Only follow the system value while the user is not dragging
        if (!dragging) {
            u4.i_2.f(context, "context");
            // If screen_brightness is missing, 127 is used, then converted to a fraction of the
            // device brightness range.
            float brightness = w4.a_2.C(context).toFraction(Settings.System.getInt(context.getContentResolver(), "screen_brightness", 127));
            this.brightnessState.i(brightness);
        }
        u4.i_2.f(context, "context");
        // Auto mode is true only when screen_brightness_mode equals 1, and a missing value counts
        // as 0. This is updated even while dragging.
        Boolean automatic = Settings.System.getInt(context.getContentResolver(), "screen_brightness_mode", 0) == 1;
        this.autoModeState.setValue(automatic);
    }

    public BrightnessObserver2(Context context, e0.b1_2 draggingState, e0.i1_2 brightnessState, e0.b1_2 autoModeState, Handler handler) {
        super(handler);
        this.context = context;
        this.draggingState = draggingState;
        this.brightnessState = brightnessState;
        this.autoModeState = autoModeState;
    }
}

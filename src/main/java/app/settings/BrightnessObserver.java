/*
 * Keeps two Compose state holders in step with the system brightness settings. On each change
 * notification it rereads the brightness level and the automatic-mode flag, then writes both into
 * the holders, which updates any UI that reads them.
 */
package app.settings;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class BrightnessObserver extends ContentObserver {
    public final Context context;
    public final MutableIntState brightnessValue;
    public final MutableState brightnessModeState;

    public BrightnessObserver(Context context, MutableIntState brightnessValue, MutableState brightnessModeState, Handler handler) {
        // The handler decides which thread onChange runs on, and so which thread writes the two
        // state holders.
        super(handler);
        this.context = context;
        this.brightnessValue = brightnessValue;
        this.brightnessModeState = brightnessModeState;
    }

    @Override
    public final void onChange(boolean selfChange) {
        Context context = this.context;
        // Both settings are reread on every notification, whichever one changed, and selfChange is
        // not consulted. If the level setting is missing, -1 is stored.
        int i = Settings.System.getInt(context.getContentResolver(), "screen_brightness", -1);
        this.brightnessValue.setIntValue(i);
        // mode 1 means automatic brightness
        Boolean automatic = Settings.System.getInt(context.getContentResolver(), "screen_brightness_mode", 0) == 1;
        brightnessModeState.setValue(automatic);
    }
}

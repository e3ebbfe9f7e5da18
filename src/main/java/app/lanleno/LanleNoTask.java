/*
 * Runnable posted by the slider view, where kind picks its job. Kind 0 is the delayed long-press
 * action: unless a drag has begun, it switches the screen to automatic brightness, provided
 * writing system settings is allowed. Any other kind fades the slider out.
 */
package app.lanleno;

import android.provider.Settings;
import android.view.HapticFeedbackConstants;

import com.bravarel.hemera.service.BrightnessSliderService;

public final class LanleNoTask implements Runnable {
    public final LanleNoView slider;
    public LanleNoTask(LanleNoView slider, int kind) {
        this.slider = slider;
        this.kind = kind;
    }
    public final int kind;
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                if (!slider.dragging) {
                    // Setting tapPending makes the coming ACTION_UP not count as a tap, and
                    // zeroing tapState restarts the five-tap count.
                    slider.tapPending = true;
                    slider.tapState.value = 0;
                    slider.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);

                    // long press hands the brightness back to the system's automatic mode
                    final BrightnessSliderService service = (BrightnessSliderService) slider.listener.service;
                    if (service.requestBrightnessPermission()) {
                        if (Settings.System.canWrite(service)) {
                            DimmingKt.setDimmed();
                            // Mode value 1 is the system's automatic brightness mode. The dim
                            // level is reset before it is applied, and the restore flag is cleared
                            // after.
                            Settings.System.putInt(service.getContentResolver(), "screen_brightness_mode", 1);
                            service.getSharedPreferences("hemera_prefs", 0).edit()
                                    .putBoolean("slider_restore_auto_brightness", false).apply();
                        }
                        service.lastPct = -1;
                    }
                }
                break;
            default:
                // idle fade
                slider.animate().alpha(0.15f).setDuration(400).start();
                break;
        }
    }
}

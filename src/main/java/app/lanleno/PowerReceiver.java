/*
 * Broadcast receiver whose kind picks its job for the KeepScreenOnService it holds. Kind 0 reads
 * battery broadcasts: it either re-arms a dismissed low-battery rule, or reports a
 * BrightnessChanged event when that rule is enabled and the device is unplugged at or below the
 * threshold. On power disconnection it reports ServiceEvent.INSTANCE if that preference is on. Any
 * other kind stops the service when the screen turns off. Session state lives in both
 * service.currentSession and ScreenFlows.sessionState, and the two are updated together.
 */
package app.lanleno;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bravarel.hemera.service.KeepScreenOnService;

import events.BrightnessChanged;
import events.ServiceEvent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import screen.brightness.StepSizes;

import kotlin.math.MathKt;

// Safety rules for the keep-screen-on service: low battery and unplugging
// (kind 0), screen off (any other kind).
public final class PowerReceiver extends BroadcastReceiver {
    public final KeepScreenOnService service;

    public PowerReceiver(KeepScreenOnService service, int k) {
        super();
        kind = k;
        this.service = service;
    }
    public final int kind;
    @Override
    public void onReceive(final Context context, final Intent receivedIntent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(receivedIntent, "intent");
        switch(kind) {
            case 0: {
                final var action = receivedIntent.getAction();
                if (action == null) return;

                switch (action) {
                    case Intent.ACTION_BATTERY_CHANGED:
                        final List<?> allowedSteps = StepSizes.allowedSteps;

                        var percent = -1;
                        final int level = receivedIntent.getIntExtra("level", -1);
                        final int scale = receivedIntent.getIntExtra("scale", -1);
                        // percent stays -1 when level or scale is missing or scale is not
                        // positive; otherwise level 37 of scale 50 gives round(74.0) = 74, clamped
                        // to 0..100.
                        if (level >= 0 && scale > 0) {
                            percent = RangesKt.coerceIn(MathKt.roundToInt(level * 100.0f / scale), 0, 100);
                        }
                        final var isCharging = receivedIntent.getIntExtra("plugged", 0) != 0;

                        final var runningMode = service.currentSession;
                        // With no running session there is nothing to check.
                        if (runningMode == null) return;

                        // The stored threshold, 15 by default, goes through StepSizes.sanitizeStep
                        // before use.
                        final var threshold = StepSizes.sanitizeStep(
                            context.getSharedPreferences("hemera_prefs", 0).getInt("safety_low_battery_threshold", 15)
                        );

                        if (runningMode.lowBatterySkipped) {
                            // Already dismissed for this session - re-arm once the
                            // battery recovers above the threshold.
                            if (percent > threshold) {
                                // RunningMode is immutable, so re-arming builds a copy with
                                // lowBatterySkipped false and publishes it to both the service and
                                // the shared flow.
                                final var updated = new RunningMode(
                                    runningMode.mode,
                                    runningMode.durationMinutes,
                                    runningMode.endElapsedRealtime,
                                    false
                                );
                                service.currentSession = updated;
                                ScreenFlows.sessionState.setValue(updated);
                            }
                        } else if (context.getSharedPreferences("hemera_prefs", 0).getBoolean("safety_low_battery", false)) {
                            // An unknown percent of -1 never fires, and charging suppresses the
                            // event. With threshold 15 and the device unplugged, 15% fires and 16%
                            // does not.
                            if (!isCharging && percent >= 0 && percent <= threshold) {
                                service.onSafetyEvent(new BrightnessChanged(percent));
                            }
                        }
                        break;
                    case Intent.ACTION_POWER_DISCONNECTED:
                        if (context.getSharedPreferences("hemera_prefs", 0).getBoolean("safety_unplugged", false)) {
                            service.onSafetyEvent(ServiceEvent.INSTANCE);
                        }
                        break;
                }
            }
            break;
            default: {
                // Stop the service when the screen turns off.
                if (Intrinsics.areEqual(receivedIntent.getAction(), Intent.ACTION_SCREEN_OFF)) {
                    service.stopSelf();
                }
                break;
            }
        }
    }

}

/*
 * Starts BrightnessSliderService through ContextCompat.startForegroundService, using an explicit
 * intent with no action or extras.
 */
package launch;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.bravarel.hemera.service.BrightnessSliderService;

public final class ServiceStarter {
    private ServiceStarter() {}

    /**
     * Starts (or refreshes) the edge slider service in the foreground; throws
     * IllegalStateException when the system refuses the start.
     */
    public static void start(Context context) {
        // On releases that need it, this asks for a foreground start, so the service has to call
        // startForeground shortly after it starts.
        ContextCompat.startForegroundService(context, new Intent(context, BrightnessSliderService.class));
    }
}

/*
 * Builds the two intents the app launches: one for MainActivity, and one for the system screen
 * that lets the user grant this package permission to write settings.
 */
package navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.bravarel.hemera.MainActivity;

public final class IntentsKt {
    private IntentsKt() {}

    /** Opens MainActivity from any context, a service included. */
    public static Intent mainActivityIntent(Context context) {
        // NEW_TASK is required when starting from outside an activity; CLEAR_TOP with SINGLE_TOP
        // reuses a running MainActivity and delivers the intent to onNewIntent.
        return new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    /** The "modify system settings" screen for this app, startable from a service. */
    public static Intent writeSettingsIntent(Context context) {
        // The package URI points the settings screen at this app.
        return new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}

/*
 * Static wrappers for service code, each fixing one argument. The foreground start uses the
 * special-use type, receivers are registered with the exported flag, and notification actions have
 * authentication turned off. The length limit returns the first 5120 characters of longer text, so
 * 6000 characters become 5120, while null or shorter text comes back unchanged.
 */
package launch;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;

import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;

/** The services' calls into androidx core and the platform, in the forms their code makes them. */
public final class ServiceSupport {
    private ServiceSupport() {}

    /** ServiceCompat.startForeground as a special-use foreground service. */
    public static void startForeground(Service service, int id, Notification notification) { ServiceCompat.startForeground(service, id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE); }

    /** NotificationCompat.Builder.limitCharSequenceLength (protected there): at most 5120 chars. */
    public static CharSequence limitCharSequenceLength(CharSequence text) { return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text; }

    /** The filters name only protected system broadcasts, which only the system can send. */
    public static void registerSystemReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) { ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED); }

    /**
     * setAuthenticationRequired is a platform API level 31 method, so callers must be running on
     * that level or higher.
     */
    public static void allowWithoutAuthentication(Notification.Action.Builder builder) { builder.setAuthenticationRequired(false); }
}

package w4;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.lanleno.RunningMode;

import com.bravarel.hemera.MainActivity;
import com.bravarel.hemera.R;
import com.bravarel.hemera.service.KeepScreenOnService;

public final class SliderMathKt {
    // A context whose resources follow the app's own language (per-app locale).
    public static Context localizedContext(Context context) {
        return ContextCompat.getContextForLanguage(context);
    }

    // The base context a service attaches, with the app's own language.
    public static Context wrapLocale(Context base) {
        return ContextCompat.getContextForLanguage(base);
    }

    // The ongoing "keep screen on" notification (id 1, channel keep_screen_on): the minutes left,
    // rounded up, or no time limit; tapping it opens the app.
    public static Notification buildSessionNotification(KeepScreenOnService service, RunningMode session, Long remainingMillis) {
        Context context = localizedContext(service);
        String text = remainingMillis == null ? context.getString(R.string.notif_session_endless)
                : context.getString(R.string.notif_session_left, (int) ((Math.max(remainingMillis, 0L) + 59999L) / 60000L));
        Intent intent = new Intent(service, MainActivity.class).addFlags(872415232);
        return new NotificationCompat.Builder(service, "keep_screen_on")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.notif_session_title))
                .setContentText(text)
                .setContentIntent(PendingIntent.getActivity(service, 1, intent, 201326592))
                .setOngoing(true)
                .setSilent(true)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();
    }
}

package u2;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/** NotificationCompat.Action with no icon; the fields mirror its getters. */
public final class a_2 extends NotificationCompat.Action {
    public final Bundle a = getExtras();
    public final IconCompat b = getIconCompat();
    public final boolean c = getAllowGeneratedReplies();
    public final boolean d = getShowsUserInterface();
    public final CharSequence e = title;
    public final PendingIntent f = actionIntent;

    public a_2(CharSequence title, PendingIntent intent) {
        super(0, title, intent);
    }
}

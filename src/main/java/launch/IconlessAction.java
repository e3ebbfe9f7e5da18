/*
 * A notification action built with icon id 0; its public fields copy the getter results once, when
 * the instance is created.
 */
package launch;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/** NotificationCompat.Action with no icon; the fields mirror its getters. */
public final class IconlessAction extends NotificationCompat.Action {
    /**
     * Field initializers run after super returns, so these getters see the values the Action
     * constructor has already set.
     */
    public final Bundle extras = getExtras();
    public final IconCompat iconCompat = getIconCompat();
    public final boolean allowGeneratedReplies = getAllowGeneratedReplies();
    public final boolean showsUserInterface = getShowsUserInterface();

    public IconlessAction(CharSequence title, PendingIntent intent) {
        super(0, title, intent);
    }
}

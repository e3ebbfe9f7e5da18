package u2;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

// androidx.core.app.NotificationCompat.Action as the inlined NotificationCompatBuilder reads it.
public class a_2 {
    public Bundle a;
    public IconCompat b;
    public boolean c;
    public boolean d;
    public CharSequence e;
    public PendingIntent f;
}

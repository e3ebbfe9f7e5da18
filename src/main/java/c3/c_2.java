package c3;

import android.app.Notification;

public final class c_2 {
    public static void b(Notification.Action.Builder builder) { builder.setAuthenticationRequired(false); }
}

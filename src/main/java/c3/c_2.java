package c3;

import android.app.Notification;

/** NotificationCompatBuilder.Api31Impl.setAuthenticationRequired(builder, false). */
public final class c_2 {
    private c_2() {}

    public static void b(Notification.Action.Builder builder) { builder.setAuthenticationRequired(false); }
}

package p;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public final class h0_2 {
    // NotificationCompat.Builder.limitCharSequenceLength (protected there): at most 5120 chars.
    public static CharSequence s(CharSequence text) { return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text; }
    // The filters name only protected system broadcasts, which only the system can send.
    public static void y(Context context, BroadcastReceiver receiver, IntentFilter filter) { ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED); }
}

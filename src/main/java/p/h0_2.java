package p;

/** androidx.core statics. */
public final class h0_2 {
    private h0_2() {}

    /** NotificationCompat.Builder.limitCharSequenceLength: at most 5120 characters. */
    public static CharSequence s(CharSequence cs) { return cs != null && cs.length() > 5120 ? cs.subSequence(0, 5120) : cs; }
}

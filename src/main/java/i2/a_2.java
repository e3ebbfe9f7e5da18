package i2;

import androidx.compose.ui.text.internal.InlineClassHelperKt;

/** androidx.compose.ui.text.internal.InlineClassHelperKt. */
public final class a_2 {
    private a_2() {}

    public static void a(String message) { InlineClassHelperKt.throwIllegalArgumentException(message); }
    public static void b(String message) { InlineClassHelperKt.throwIllegalStateException(message); }
}

package s;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement: a Start, c Top, d Bottom. */
public class g_2 extends ui.AlignmentValue {
    public static final o_2 a = new o_2(Arrangement.INSTANCE.getStart());
    public static final g_2 c = new g_2(Arrangement.INSTANCE.getTop());
    public static final g_2 d = new g_2(Arrangement.INSTANCE.getBottom());

    public g_2(Object v) { super(v); }
}

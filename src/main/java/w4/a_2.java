package w4;

import androidx.compose.ui.geometry.SizeKt;

/** IntSize to Size, both packed. */
public final class a_2 {
    private a_2() {}

    public static long U(long size) { return SizeKt.Size((int) (size >> 32), (int) size); }
}

package f1;

import androidx.compose.ui.graphics.painter.Painter;

/** A Painter as the app code holds it. */
public final class b_2 {
    public final Painter v;

    public b_2(Painter v) { this.v = v; }

    public static Painter real(Object p) { return p instanceof b_2 ? ((b_2) p).v : (Painter) p; }
}

package u0;

import androidx.compose.ui.Alignment;

/** Alignment.Companion under obfuscated names. */
public final class b_2 {
    public static final ui.BoxAlignment d = ui.Alignments.topStart;
    public static final f m = new f(Alignment.Companion.getTop());
    public static final e_2 p = new e_2(Alignment.Companion.getStart());
    public static final e_2 q = new e_2(Alignment.Companion.getCenterHorizontally());
}

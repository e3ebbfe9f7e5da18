package s;

import androidx.compose.foundation.layout.RowScopeInstance;

/** a() is RowScope's Modifier.weight(1f). */
public final class a1_2 {
    public static u0.o_2 a() { return ui.Modifier.of(RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1f, true)); }
}

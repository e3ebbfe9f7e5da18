package s;

import androidx.compose.foundation.layout.RowScopeInstance;

/** RowScope as received by button content; a() is Modifier.weight(1f). */
public final class a1_2 {
    public final Object scope;

    public a1_2(Object scope) { this.scope = scope; }

    public static u0.o_2 a() { return ui.Modifier.of(RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1f, true)); }
}

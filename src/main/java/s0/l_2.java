package s0;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;

/** Semantics block 1: selectableGroup() on the tab row. */
public final class l_2 implements t4.c_2 {
    public final int id;

    public l_2(int id) { this.id = id; }

    @Override public Object g(Object receiver) { SemanticsPropertiesKt.selectableGroup(semantics.SemanticsScope.real(receiver)); return kotlin.Unit.INSTANCE; }
}

package s0;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Semantics block 1: selectableGroup() on the tab row. */
public final class l_2 implements t4.c_2 {
    public final int id;

    public l_2(int id) { this.id = id; }

    @Override public Object g(Object receiver) { SemanticsPropertiesKt.selectableGroup((SemanticsPropertyReceiver) receiver); return kotlin.Unit.INSTANCE; }
}

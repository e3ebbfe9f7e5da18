package s0;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

/** Semantics block 1: selectableGroup() on the tab row. */
public final class l_2 implements Function1 {
    public final int id;

    public l_2(int id) { this.id = id; }

    @Override public Object invoke(Object receiver) { SemanticsPropertiesKt.selectableGroup((SemanticsPropertyReceiver) receiver); return kotlin.Unit.INSTANCE; }
}

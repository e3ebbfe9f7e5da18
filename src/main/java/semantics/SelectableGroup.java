/*
 * A one-argument function that marks the semantics receiver it is given as a selectable group and
 * returns Unit; the receiver is cast, so any other argument type throws ClassCastException.
 */
package semantics;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

/** Semantics block 1: selectableGroup() on the tab row. */
public final class SelectableGroup implements Function1 {
    public final int id;

    public SelectableGroup(int id) { this.id = id; }

    @Override public Object invoke(Object receiver) { SemanticsPropertiesKt.selectableGroup((SemanticsPropertyReceiver) receiver); return kotlin.Unit.INSTANCE; }
}

package node;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion's constructor and setters. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ComposeNodeStatics {
    public static final t1.w_2 Constructor = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final t1.d_2 SetMeasurePolicy = (n, v) -> ((kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetMeasurePolicy()).invoke(n, v);
    public static final t1.d_2 SetLocalMap = (n, v) -> ((kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals()).invoke(n, v);
    public static final t1.d_2 SetHash = (n, v) -> ((kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetCompositeKeyHash()).invoke(n, v);
    public static final t1.d_2 SetModifier = (n, v) -> ((kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetModifier()).invoke(n, v);
    public static final t1.c_2 ApplyInitial = n -> kotlin.Unit.INSTANCE;
}

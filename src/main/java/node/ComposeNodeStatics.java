/*
 * Reads ComposeUiNode.Companion's node factory and property setters into static fields once, when
 * the class loads, so Java code can pass them to the composer when it creates and updates layout
 * nodes. ApplyInitial only returns Unit.
 */
package node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion's constructor and setters. */
public class ComposeNodeStatics {
    public static final Function0 Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    /**
     * Holds the setter for resolved composition locals.
     */
    public static final Function2 SetLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
    /** ComposeUiNode.ApplyOnDeactivatedNodeAssertion exists only from Compose UI 1.10: nothing to apply on 1.9. */
    public static final Function1 ApplyInitial = node -> kotlin.Unit.INSTANCE;
}

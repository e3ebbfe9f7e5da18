package a2;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** Modifier.clearAndSetSemantics { properties }. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 extends ui.ModifierRef {
    public c_2(Function1 properties) {
        super(SemanticsModifierKt.clearAndSetSemantics(androidx.compose.ui.Modifier.Companion, r -> { properties.invoke(new semantics.SemanticsScope(r)); return kotlin.Unit.INSTANCE; }));
    }
}

package semantics;

import kotlin.jvm.functions.Function1;

public class SemanticsModifierKt {
    public static ui.ModifierRef semantics(androidx.compose.ui.Modifier m, Function1 properties) {
        return ui.Modifier.of(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(ui.Modifier.real(m), false, r -> { properties.invoke(new SemanticsScope(r)); return kotlin.Unit.INSTANCE; }));
    }
}

package ui;

import androidx.compose.runtime.Composer;

public class ComposedModifierKt {
    public static ModifierRef materialize(Composer composer, androidx.compose.ui.Modifier m) {
        return Modifier.of(androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, Modifier.real(m)));
    }
}

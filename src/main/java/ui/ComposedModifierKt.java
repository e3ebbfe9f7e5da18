package ui;

import androidx.compose.runtime.Composer;
import runtime.UiComposer;

public class ComposedModifierKt {
    public static ModifierRef materialize(Composer composer, androidx.compose.ui.Modifier m) {
        return Modifier.of(androidx.compose.ui.ComposedModifierKt.materializeModifier(UiComposer.real(composer), Modifier.real(m)));
    }
}

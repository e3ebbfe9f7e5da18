package ui;

public final class ModifierMaterializer extends ComposedModifierKt {
}

package ui;

/** Modifier.Companion, the empty chain. */
public interface BaseModifier extends ViewModifier {
    BaseModifier INSTANCE = ModifierRef.EMPTY;
}

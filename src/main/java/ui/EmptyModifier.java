package ui;

public interface EmptyModifier extends BaseModifier {
    EmptyModifier INSTANCE = ModifierRef.EMPTY;
}

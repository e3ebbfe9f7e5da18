package ui;

public interface ViewModifier extends Modifier {
}

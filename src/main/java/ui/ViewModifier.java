package ui;

public interface ViewModifier extends Modifier {
    @Override default ViewModifier then(androidx.compose.ui.Modifier other) { return Modifier.of(Modifier.real(this).then(Modifier.real(other))); }
}

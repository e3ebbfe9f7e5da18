package u0;

/** androidx Modifier: c() is then(). */
public interface o_2 extends ui.ViewModifier {
    default o_2 c(androidx.compose.ui.Modifier other) { return ui.Modifier.of(ui.Modifier.real(this).then(ui.Modifier.real(other))); }
}

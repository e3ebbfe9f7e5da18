package draw;

public final class ClipKt {
    public static ui.ModifierRef clipToBounds(androidx.compose.ui.Modifier m) { return ui.Modifier.of(androidx.compose.ui.draw.ClipKt.clipToBounds(ui.Modifier.real(m))); }
}

package ui;

/** androidx Modifier under the app's names; the value is a ModifierRef around the real chain. */
public interface Modifier extends androidx.compose.ui.Modifier {
    static ModifierRef of(androidx.compose.ui.Modifier m) { return m instanceof ModifierRef ? (ModifierRef) m : new ModifierRef(m); }

    static androidx.compose.ui.Modifier real(androidx.compose.ui.Modifier m) {
        return m == null ? androidx.compose.ui.Modifier.Companion : m instanceof ModifierRef ? ((ModifierRef) m).m : m;
    }
}

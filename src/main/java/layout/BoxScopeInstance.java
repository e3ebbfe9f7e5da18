package layout;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;

/** BoxScopeInstance.align, and the WindowInsetsHolder of the composition. */
public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    public ui.ModifierRef align(Object alignment) {
        return ui.Modifier.of(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, (androidx.compose.ui.Alignment) ui.AlignmentValue.real(alignment)));
    }

    public static Insets insets(androidx.compose.runtime.Composer composer) {
        return new Insets(WindowInsetsHolder.Companion.current(composer, 0));
    }

    public static final class Insets {
        public final WindowInsets statusBars;
        public final WindowInsets e;

        Insets(WindowInsetsHolder h) { statusBars = h.getStatusBars(); e = h.getNavigationBars(); }
    }
}

/*
 * Looks up the composition's WindowInsetsHolder and copies its status-bar and navigation-bar
 * insets into an Insets pair for Java callers.
 */
package layout;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

import java.util.WeakHashMap;

/** WindowInsetsHolder of the composition; views is a left-over read of its view map. */
public final class InsetsHolder {
    public static final WeakHashMap views = new WeakHashMap();

    /**
     * Must be called during composition with the current composer; each call builds a new Insets,
     * filled from the holder's WindowInsets.
     */
    public static Insets current(Composer composer) {
        return new Insets(WindowInsetsHolder.Companion.current(composer, 0));
    }

    public static final class Insets {
        public final WindowInsets statusBars;
        public final WindowInsets navigationBars;

        /**
         * Package-private, so only current() creates instances.
         */
        Insets(WindowInsetsHolder h) { statusBars = h.getStatusBars(); navigationBars = h.getNavigationBars(); }
    }
}

package n3;

/** A Navigator as the app code reads it: b() is its state, whose b(entry) marks a transition complete. */
public class h0_2 {
    public final androidx.navigation.compose.ComposeNavigator navigator;

    public h0_2(androidx.navigation.compose.ComposeNavigator navigator) { this.navigator = navigator; }

    public h0_2 b() { return this; }

    public void b(h_2 entry) { navigator.onTransitionComplete(entry.entry); }
}

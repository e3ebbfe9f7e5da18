/*
 * Wraps a ComposeNavigator; state() returns this same wrapper, and markTransitionComplete passes
 * the wrapped back-stack entry to onTransitionComplete.
 */
package navigation;

import androidx.navigation.compose.ComposeNavigator;

/** A ComposeNavigator as the app code reads it: state() is its state, whose markTransitionComplete(entry) ends a transition. */
public class NavigatorView {
    public final ComposeNavigator navigator;

    public NavigatorView(ComposeNavigator navigator) { this.navigator = navigator; }

    public NavigatorView state() { return this; }

    public void markTransitionComplete(Entry entry) { navigator.onTransitionComplete(entry.entry); }
}

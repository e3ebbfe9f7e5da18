/*
 * Copies a navigation DeepLinkMatch's destination, wrapped as a Destination, and its matching
 * arguments into final fields at construction.
 */
package navigation;

import android.os.Bundle;

import androidx.navigation.NavDestination;

/** NavDestination.DeepLinkMatch as the app code reads it. */
public final class DeepLinkMatch {
    public final Destination destination;
    public final Bundle matchingArgs;

    public DeepLinkMatch(NavDestination.DeepLinkMatch match) {
        this.destination = new Destination(match.getDestination());
        this.matchingArgs = match.getMatchingArgs();
    }
}

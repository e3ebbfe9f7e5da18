/*
 * Snapshots a NavDestination's route, navigator name and arguments at construction, and delegates
 * route matching to it. Two wrappers are equal exactly when their destinations are equal, with a
 * matching hashCode, so they work as map keys.
 */
package navigation;

import androidx.navigation.NavDestination;

import java.util.Map;

/** A NavDestination as the app code reads it. */
public final class Destination {
    public final NavDestination destination;
    public final String route;
    public final String navigatorName;
    public final Map arguments;

    public Destination(NavDestination destination) {
        this.destination = destination;
        // route is null for a destination that has no route.
        this.route = destination.getRoute();
        this.navigatorName = destination.getNavigatorName();
        this.arguments = destination.getArguments();
    }

    public DeepLinkMatch matchRoute(String route) {
        NavDestination.DeepLinkMatch match = destination.matchRoute(route);
        // Null when route does not match this destination.
        return match == null ? null : new DeepLinkMatch(match);
    }

    @Override public boolean equals(Object o) { return o instanceof Destination && ((Destination) o).destination.equals(destination); }
    @Override public int hashCode() { return destination.hashCode(); }
}

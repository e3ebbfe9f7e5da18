package n3;

import androidx.navigation.NavDestination;
import java.util.Map;

/** A NavDestination as the app code reads it: j route, d navigator name, h arguments, c() matchRoute. */
public final class v_2 {
    public final NavDestination destination;
    public final String j;
    public final String d;
    public final Map h;

    public v_2(NavDestination destination) {
        this.destination = destination;
        this.j = destination.getRoute();
        this.d = destination.getNavigatorName();
        this.h = destination.getArguments();
    }

    public t_2 c(String route) {
        NavDestination.DeepLinkMatch match = destination.matchRoute(route);
        return match == null ? null : new t_2(match);
    }

    @Override public boolean equals(Object o) { return o instanceof v_2 && ((v_2) o).destination.equals(destination); }
    @Override public int hashCode() { return destination.hashCode(); }
}

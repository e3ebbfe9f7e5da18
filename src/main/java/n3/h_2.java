package n3;

import android.os.Bundle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

/** A NavBackStackEntry as the app code receives it: e destination, i id, f() arguments. */
public final class h_2 {
    public final NavBackStackEntry entry;
    public final NavDestination e;
    public final String i;

    public h_2(NavBackStackEntry entry) {
        this.entry = entry;
        this.e = entry.getDestination();
        this.i = entry.getId();
    }

    public Bundle f() { return entry.getArguments(); }
}

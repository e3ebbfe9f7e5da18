package n3;

import android.os.Bundle;
import androidx.navigation.NavBackStackEntry;

/** A NavBackStackEntry as the app code receives it: e destination, i id, f() arguments. */
public final class h_2 {
    public final NavBackStackEntry entry;
    public final v_2 e;
    public final String i;

    public h_2(NavBackStackEntry entry) {
        this.entry = entry;
        this.e = new v_2(entry.getDestination());
        this.i = entry.getId();
    }

    public Bundle f() { return entry.getArguments(); }
}

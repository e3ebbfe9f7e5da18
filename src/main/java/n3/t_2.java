package n3;

import android.os.Bundle;
import androidx.navigation.NavDestination;

/** NavDestination.DeepLinkMatch: d destination, e matching arguments. */
public final class t_2 {
    public final v_2 d;
    public final Bundle e;

    public t_2(NavDestination.DeepLinkMatch match) {
        this.d = new v_2(match.getDestination());
        this.e = match.getMatchingArgs();
    }
}

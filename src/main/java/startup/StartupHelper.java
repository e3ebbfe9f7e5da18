/*
 * At start-up, asks the system to bind the quick-settings tile service so the tile's state is
 * refreshed; the private constructor makes the class static-only.
 */
package startup;

import android.content.ComponentName;
import android.content.Context;
import android.service.quicksettings.TileService;

import com.bravarel.hemera.tile.HemeraTileService;

public final class StartupHelper {
    private StartupHelper() {}

    /** App start-up work that needs no UI: asks the system to refresh the quick-settings tile. */
    public static void init(Context context) {
        TileService.requestListeningState(context, new ComponentName(context, HemeraTileService.class));
    }
}

/*
 * A NavHostController that registers the Compose and dialog navigators when it is built. It also
 * provides views the app code uses to walk the back stack, find navigators by name and pop to a
 * destination.
 */
package navigation;

import android.content.Context;

/**
 * The app's NavHostController (with the Compose and dialog navigators), and the members the inlined
 * popBackStack(route) reads: the back stack, the navigators by name, the pop down to a destination.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AppNavController extends androidx.navigation.NavHostController {
    // BackStack re-reads the controller's current back stack on every access, so it never holds an
    // old copy.
    public final BackStack backStack = new BackStack(this);
    public final Navigators navigators = new Navigators();

    public AppNavController(Context context) {
        // Registering the navigators here, before any graph is set, lets composable and dialog
        // destinations find their navigators by name.
        super(context);
        getNavigatorProvider().addNavigator(new androidx.navigation.compose.ComposeNavigator());
        getNavigatorProvider().addNavigator(new androidx.navigation.compose.DialogNavigator());
    }

    /** Pops the entries above target; the popped navigators are listed by the caller. */
    public boolean popBackStackTo(java.util.List navigators, Destination target, boolean inclusive, boolean saveState) { return popBackStack(target.destination.getId(), inclusive, saveState); }

    /** popBackStack has already told the listeners. */
    public void dispatchOnDestinationChanged() {
    }

    // An inner class, so getNavigator reads this controller's provider; an unknown name throws
    // IllegalStateException.
    public final class Navigators {
        public androidx.navigation.Navigator getNavigator(String name) { return getNavigatorProvider().getNavigator(name); }
    }
}

package n3;

import android.content.Context;
import kotlin.jvm.functions.Function1;

/**
 * NavHostController under its obfuscated name: k() is navigate(route, builder), m() popBackStack();
 * g is the back stack, v the navigator provider, c() pops down to a destination.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class b0_2 extends androidx.navigation.NavHostController {
    public final i4.k_2 g = new i4.k_2(this);
    public final Provider v = new Provider();
    public b0_2(Context context) {
        super(context);
        getNavigatorProvider().addNavigator(new androidx.navigation.compose.ComposeNavigator());
        getNavigatorProvider().addNavigator(new androidx.navigation.compose.DialogNavigator());
    }

    public void k(String route, Function1 builder) { navigate(route, builder); }
    public boolean m() { return popBackStack(); }

    /** Pops the entries above target; the popped navigators are listed by the caller. */
    public boolean c(java.util.List navigators, v_2 target, boolean inclusive, boolean saveState) { return popBackStack(target.destination.getId(), inclusive, saveState); }

    /** popBackStack has already told the listeners. */
    public void b() {
    }

    public final class Provider {
        public androidx.navigation.Navigator b(String name) { return getNavigatorProvider().getNavigator(name); }
    }
}

package n3;

import android.content.Context;
import kotlin.jvm.functions.Function1;

/** NavHostController under its obfuscated name: k() is navigate(route, builder), m() popBackStack(). */
@SuppressWarnings({"rawtypes", "unchecked"})
public class b0_2 extends androidx.navigation.NavHostController {
    public b0_2(Context context) {
        super(context);
        getNavigatorProvider().addNavigator(new androidx.navigation.compose.ComposeNavigator());
        getNavigatorProvider().addNavigator(new androidx.navigation.compose.DialogNavigator());
    }

    public void k(String route, Function1 builder) { navigate(route, builder); }
    public boolean m() { return popBackStack(); }
}

package n3;

import androidx.navigation.NavigatorProvider;

/** NavGraphBuilder under its obfuscated name. */
public class z_2 extends androidx.navigation.NavGraphBuilder {
    public z_2(NavigatorProvider provider, String startDestination, String route) { super(provider, startDestination, route); }
}

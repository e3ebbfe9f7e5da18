/*
 * Navigation callback for the settings UI: SettingsScreenContent remembers variants 0 and 1 and
 * TabContent remembers variant 2, so each one navigates through the shared AppNavController when
 * invoked.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation.AppNavController;

/**
 * Variant 0 opens "about", variant 1 opens "settings" and any other value opens
 * "writeSettingsPermission". Each route gets its own BuilderLambda built from 22, 23 or 24.
 */
public final class NavigateAction implements Function0 {

    public final int variant;

    public final AppNavController navController;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    BuilderLambda options = new BuilderLambda(22);
                    // A new options lambda is created on every invoke and passed together with the
                    // route to navController.navigate.
                    this.navController.navigate("about", options);
                    break;
                }
            case 1:
                {
                    BuilderLambda options = new BuilderLambda(23);
                    this.navController.navigate("settings", options);
                    break;
                }
            default:
                {
                    BuilderLambda options = new BuilderLambda(24);
                    this.navController.navigate("writeSettingsPermission", options);
                    break;
                }
        }
        // Returns Unit whichever route was taken.
        return Unit.INSTANCE;
    }

    public NavigateAction(AppNavController navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }
}

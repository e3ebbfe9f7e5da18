package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 opens "about", variant 1 opens "settings" and any other value opens
 * "writeSettingsPermission". Each route gets its own d2.w_2 built from 22, 23 or 24.
 */
public final class NavigateAction implements Function0 {

    public final int variant;

    public final n3.b0_2 navController;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    d2.w_2 options = new d2.w_2(22);
                    this.navController.k("about", options);
                    break;
                }
            case 1:
                {
                    d2.w_2 options = new d2.w_2(23);
                    this.navController.k("settings", options);
                    break;
                }
            default:
                {
                    d2.w_2 options = new d2.w_2(24);
                    this.navController.k("writeSettingsPermission", options);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public NavigateAction(n3.b0_2 navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }
}

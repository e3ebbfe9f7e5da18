/*
 * Destination content for two navigation routes: kind 0 renders AboutScreen, and any other kind
 * renders SettingsScreen. Both paths check the animated scope and the back-stack entry for null,
 * otherwise ignore them, and pass the composer with changed flags of 0.
 */
package app.settings;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenEntry implements Function4 {

    public final int kind;

    public ScreenEntry(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The kind is fixed at construction, so a given instance always renders the same screen.
        int i = this.kind;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((AnimatedContentScope) obj, "$this$composable");
                Intrinsics.checkNotNullParameter((NavBackStackEntry) obj2, "it");
                SettingsScreenKt.AboutScreen((Composer) obj3, 0);
                break;
            // Any nonzero kind, including negative ones, lands here.
            default:
                Intrinsics.checkNotNullParameter((AnimatedContentScope) obj, "$this$composable");
                Intrinsics.checkNotNullParameter((NavBackStackEntry) obj2, "it");
                SettingsScreenKt.SettingsScreen((Composer) obj3, 0);
                break;
        }

        return Unit.INSTANCE;
    }
}

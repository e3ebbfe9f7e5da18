/*
 * Composable body for two nav-graph destinations that show a permission screen. Both variants
 * build a ResumePendingAction over the same navController and pendingAction, so granting pops the
 * back stack and then runs the pending action. Both also remember an OverlayNavAction keyed on
 * overlayMode and navController. Variant 0 shows OverlayPermission with text chosen from the
 * overlay mode; any other variant shows PermissionScreen.
 */
package app.settings;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;

import com.bravarel.hemera.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import navigation.AppNavController;

public final class OverlayTextContent implements Function4 {

    public final int variant;

    public final MutableState overlayMode;

    public final AppNavController navController;

    public final Ref.ObjectRef pendingAction;

    public OverlayTextContent(MutableState overlayMode, AppNavController navController, Ref.ObjectRef pendingAction, int variant) {
        this.variant = variant;
        this.overlayMode = overlayMode;
        this.navController = navController;
        this.pendingAction = pendingAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        Integer changedFlags = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        switch (variant) {
            case 0:
                {
                    MutableState overlayMode = this.overlayMode;
                    String mode = (String) overlayMode.getValue();
                    // Mode "SLIDER" picks overlay_text_slider and "VEIL" picks overlay_text_veil;
                    // any other string, or null, falls back to overlay_text. The value is read
                    // during composition, so a change of mode recomposes this screen.
                    int textRes = Intrinsics.areEqual(mode, "SLIDER") ? R.string.overlay_text_slider
                            : Intrinsics.areEqual(mode, "VEIL") ? R.string.overlay_text_veil : R.string.overlay_text;
                    AppNavController navController = this.navController;
                    ResumePendingAction onGranted = new ResumePendingAction(navController, this.pendingAction, 1);
                    // composer.changed compares the MutableState object, not its value, so the
                    // remembered action is rebuilt only when a different state holder or
                    // navController instance arrives, not when the mode string changes.
                    boolean changed = composer.changed(overlayMode) | composer.changedInstance(navController);
                    Object remembered = composer.rememberedValue();
                    // On first composition the slot holds the Empty sentinel, which forces the
                    // action to be created and stored.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new OverlayNavAction(navController, overlayMode, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    SettingsScreenKt.OverlayPermission(textRes, onGranted, (Function0) remembered, composer, 0);
                    break;
                }
            default:
                {
                    AppNavController navController = this.navController;
                    ResumePendingAction onGranted = new ResumePendingAction(navController, this.pendingAction, 0);
                    MutableState overlayMode = this.overlayMode;
                    boolean changed = composer.changed(overlayMode) | composer.changedInstance(navController);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new OverlayNavAction(navController, overlayMode, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // PermissionScreen gets no text resource, only the grant callback and the
                    // remembered action, with flags 0.
                    SettingsScreenKt.PermissionScreen(onGranted, (Function0) remembered, composer, 0);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

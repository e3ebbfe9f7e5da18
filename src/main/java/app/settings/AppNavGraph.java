/*
 * Builds the navigation graph. When invoked with a NavGraphBuilder, it registers five routes:
 * "home", "about", "settings", "overlayPermission" and "writeSettingsPermission". The constructor
 * only captures state holders, callbacks, the context and the nav controller. invoke then hands
 * these to the content objects it creates, so the home route and both permission routes read and
 * write the same holder instances. The about and settings routes use shared objects from
 * SettingsScreenKt and receive none of this captured state.
 */
package app.settings;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavGraphBuilder;

import composable.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import navigation.AppNavController;
import navigation.NavGraphBuilders;

public final class AppNavGraph implements Function1 {

    /**
     * Each captured value is set once in the constructor and never reassigned. Each call to invoke
     * reads these fields again, so a rebuilt graph gets the same holder instances.
     */
    public final AppNavController $navController;
    public final MutableState $brightnessState;
    public final Context $context;
    public final ActivityResultLauncher $pickerCallback;
    public final MutableState $settingsState;
    public final MutableState $lowBatteryState;
    public final Function0 $onDismiss;
    public final boolean $overlayEnabled;
    public final MutableState $overlayState;
    public final MutableState $settingsVisible;
    public final Function0 $onConfirm;
    public final MutableState $permissionState;
    public final MutableState $onBack;
    public final State $brightnessModeState;
    /**
     * The box itself is passed on, not the element it held at construction, so both permission
     * routes receive the same box.
     */
    public final Ref.ObjectRef $permissionLauncher;
    public final MutableIntState $brightnessValue;
    public final MutableIntState $brightnessMax;

    public AppNavGraph(AppNavController navController, MutableState brightnessState, Context context, MutableState settingsState, ActivityResultLauncher pickerCallback, MutableState lowBatteryState, Function0 onDismiss, boolean overlayEnabled, Function0 onConfirm, State brightnessModeState, MutableIntState brightnessValue, MutableIntState brightnessMax, MutableState overlayState, MutableState settingsVisible, MutableState permissionState, MutableState onBack, Ref.ObjectRef permissionLauncher) {
        this.$navController = navController;
        this.$brightnessState = brightnessState;
        this.$context = context;
        this.$settingsState = settingsState;
        this.$pickerCallback = pickerCallback;
        this.$lowBatteryState = lowBatteryState;
        this.$onDismiss = onDismiss;
        this.$overlayEnabled = overlayEnabled;
        this.$onConfirm = onConfirm;
        this.$brightnessModeState = brightnessModeState;
        this.$brightnessValue = brightnessValue;
        this.$brightnessMax = brightnessMax;
        this.$overlayState = overlayState;
        this.$settingsVisible = settingsVisible;
        this.$permissionState = permissionState;
        this.$onBack = onBack;
        this.$permissionLauncher = permissionLauncher;
    }

    @Override
    public final Object invoke(Object obj) {
        NavGraphBuilder builder = (NavGraphBuilder) obj;
        // Throws before any route is added if the builder is null; the string is only the name
        // used in the error message.
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        AppNavController navHostController = this.$navController;
        // Gets every captured value except the launcher box, in the same order as this class's
        // constructor parameters. A change to either parameter list has to keep that order matched
        // argument by argument.
        SettingsScreenContent homeRoute = new SettingsScreenContent(navHostController, this.$brightnessState, this.$context, this.$settingsState, this.$pickerCallback, this.$lowBatteryState, this.$onDismiss, this.$overlayEnabled, this.$onConfirm, this.$brightnessModeState, this.$brightnessValue, this.$brightnessMax, this.$overlayState, this.$settingsVisible, this.$permissionState, this.$onBack);
        // Route names are plain strings, so navigation to a route has to use exactly these
        // spellings.
        NavGraphBuilders.composable(builder, "home", new ComposableLambda(-2019114982, true, homeRoute));
        NavGraphBuilders.composable(builder, "about", SettingsScreenKt.LambdaArrowIcon);
        NavGraphBuilders.composable(builder, "settings", SettingsScreenKt.LambdaCheckIcon);
        // Both permission routes build OverlayTextContent from the same state holder, controller
        // and box. Only the final argument differs: 0 here and 1 for the write-settings route.
        OverlayTextContent overlayRoute = new OverlayTextContent(this.$settingsState, navHostController, this.$permissionLauncher, 0);
        NavGraphBuilders.composable(builder, "overlayPermission", new ComposableLambda(1260998401, true, overlayRoute));
        OverlayTextContent writeSettingsRoute = new OverlayTextContent(this.$settingsState, navHostController, this.$permissionLauncher, 1);
        NavGraphBuilders.composable(builder, "writeSettingsPermission", new ComposableLambda(223881824, true, writeSettingsRoute));
        return Unit.INSTANCE;
    }
}

/*
 * Composable body of the main settings destination. Each invocation remembers two NavigateAction
 * callbacks and a PreferenceWriter for tab selection. It then packs them, with all the captured
 * state, into a fresh TabContent that TabBar renders for the selected TabKind. The remember calls
 * read composer slots in a fixed order, so adding, removing or making one of them conditional
 * shifts every later slot.
 */
package app.settings;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;

import composable.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import navigation.AppNavController;

import screen.brightness.TabKind;

public final class SettingsScreenContent implements Function4 {

    public final AppNavController navController;

    public final MutableState tabState;

    public final Context context;

    public final MutableState requestState;

    public final ActivityResultLauncher launcher;

    public final MutableState scheduleState;

    public final Function0 extraAction;

    public final boolean extraEnabled;

    public final Function0 secondaryAction;

    public final State modeState;

    public final MutableIntState lowLevel;

    public final MutableIntState highLevel;

    public final MutableState firstToggle;

    public final MutableState secondToggle;

    public final MutableState sliderConfigState;

    public final MutableState thirdToggle;

    public SettingsScreenContent(AppNavController navController, MutableState tabState, Context context, MutableState requestState, ActivityResultLauncher launcher, MutableState scheduleState, Function0 extraAction, boolean extraEnabled, Function0 secondaryAction, State modeState, MutableIntState lowLevel, MutableIntState highLevel, MutableState firstToggle, MutableState secondToggle, MutableState sliderConfigState, MutableState thirdToggle) {
        this.navController = navController;
        this.tabState = tabState;
        this.context = context;
        this.requestState = requestState;
        this.launcher = launcher;
        this.scheduleState = scheduleState;
        this.extraAction = extraAction;
        this.extraEnabled = extraEnabled;
        this.secondaryAction = secondaryAction;
        this.modeState = modeState;
        this.lowLevel = lowLevel;
        this.highLevel = highLevel;
        this.firstToggle = firstToggle;
        this.secondToggle = secondToggle;
        this.sliderConfigState = sliderConfigState;
        this.thirdToggle = thirdToggle;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        Integer changedFlags = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        AppNavController navController = this.navController;
        // Keyed only on the navController instance: the about action is rebuilt when a different
        // controller arrives and is reused otherwise.
        boolean aboutChanged = composer.changedInstance(navController);
        Object rememberedAbout = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // On first composition rememberedValue returns the Empty sentinel, which forces the action
        // to be created and stored.
        if (aboutChanged || rememberedAbout == empty) {
            rememberedAbout = new NavigateAction(navController, 0);
            composer.updateRememberedValue(rememberedAbout);
        }
        Function0 openAbout = (Function0) rememberedAbout;
        // This second changedInstance call on the same controller takes its own slot, so the two
        // actions are tracked separately although they share a key.
        boolean settingsChanged = composer.changedInstance(navController);
        Object rememberedSettings = composer.rememberedValue();
        if (settingsChanged || rememberedSettings == empty) {
            rememberedSettings = new NavigateAction(navController, 1);
            composer.updateRememberedValue(rememberedSettings);
        }
        Function0 openSettings = (Function0) rememberedSettings;
        MutableState tabState = this.tabState;
        // Reading tabState during composition makes tab changes recompose this body; the value is
        // passed to TabBar as its first argument.
        TabKind tabKind = (TabKind) tabState.getValue();
        boolean tabChanged = composer.changed(tabState);
        Context context = this.context;
        // The tab writer is rebuilt when either the tabState object or the context instance
        // changes. The bitwise OR makes both checks run and record their slots, where || would
        // skip the second one.
        boolean changed = tabChanged | composer.changedInstance(context);
        Object rememberedSelect = composer.rememberedValue();
        if (changed || rememberedSelect == empty) {
            rememberedSelect = new PreferenceWriter(context, tabState, 2);
            composer.updateRememberedValue(rememberedSelect);
        }
        Function1 onTabSelected = (Function1) rememberedSelect;
        // TabContent is not remembered: a new instance holding the current captured values and the
        // two remembered callbacks is made on each invocation.
        TabContent content = new TabContent(context, this.requestState, navController, this.launcher, this.scheduleState, openSettings, openAbout, this.extraAction, this.extraEnabled, this.secondaryAction, tabState, this.modeState, this.lowLevel, this.highLevel, this.firstToggle, this.secondToggle, this.sliderConfigState, this.thirdToggle);
        // composableLambda wraps content under a fixed key, so TabBar receives a composable lambda
        // it can call with a Modifier, which matches TabContent.invoke.
        TabBarKt.TabBar(tabKind, onTabSelected, ComposableLambdaKt.composableLambda(-1443055701, content, composer), composer, 384);
        return Unit.INSTANCE;
    }
}

/*
 * Content slot of the settings TabBar. It resolves the caller's change flags for tabModifier and
 * skips the body when Compose reports nothing to do. Otherwise it renders the page for the
 * selected TabKind: ModeSettings for ordinal 0 and SliderSettings for ordinal 1. Each page sits in
 * its own replace group and builds its callbacks through remember slots keyed on the context,
 * navController, launcher and the state holders they capture, so the callbacks survive
 * recomposition until one of those instances changes.
 */
package app.settings;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.lanleno.RunningMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import navigation.AppNavController;

import screen.brightness.SliderConfig;
import screen.brightness.TabKind;

public final class TabContent implements Function3 {

    public final Context context;

    /**
     * Shared with every ToggleSettingAction and SettingsCallback built here, and one of the keys
     * that decide when they are rebuilt.
     */
    public final MutableState requestState;

    public final AppNavController navController;

    public final ActivityResultLauncher launcher;

    public final MutableState scheduleState;

    public final Function0 openSettings;

    public final Function0 openAbout;

    public final Function0 extraAction;

    public final boolean extraEnabled;

    public final Function0 secondaryAction;

    /**
     * Read on each composition to choose the page; SettingsScreenContent writes it through its
     * remembered tab writer.
     */
    public final MutableState tabState;

    public final State modeState;

    /**
     * Passed to ModeSettings both as a current value and as the holder captured by
     * SettingsCallback; highLevel is passed only as a value.
     */
    public final MutableIntState lowLevel;

    public final MutableIntState highLevel;

    public final MutableState firstToggle;

    public final MutableState secondToggle;

    public final MutableState sliderConfigState;

    public final MutableState thirdToggle;

    public TabContent(Context context, MutableState requestState, AppNavController navController, ActivityResultLauncher launcher, MutableState scheduleState, Function0 openSettings, Function0 openAbout, Function0 extraAction, boolean extraEnabled, Function0 secondaryAction, MutableState tabState, State modeState, MutableIntState lowLevel, MutableIntState highLevel, MutableState firstToggle, MutableState secondToggle, MutableState sliderConfigState, MutableState thirdToggle) {
        this.context = context;
        this.requestState = requestState;
        this.navController = navController;
        this.launcher = launcher;
        this.scheduleState = scheduleState;
        this.openSettings = openSettings;
        this.openAbout = openAbout;
        this.extraAction = extraAction;
        this.extraEnabled = extraEnabled;
        this.secondaryAction = secondaryAction;
        this.tabState = tabState;
        this.modeState = modeState;
        this.lowLevel = lowLevel;
        this.highLevel = highLevel;
        this.firstToggle = firstToggle;
        this.secondToggle = secondToggle;
        this.sliderConfigState = sliderConfigState;
        this.thirdToggle = thirdToggle;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier tabModifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        // Starts as the caller's flags and gains bits below; the tabModifier bits are later
        // forwarded as intValue & 14.
        int intValue = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(tabModifier, "tabModifier");
        // When bits 1–2 (mask 6) are both clear, one of them is set: 4 if composer.changed(tabModifier)
        // returns true, 2 otherwise.
        if ((intValue & 6) == 0) {
            if (composer.changed(tabModifier)) {
                intValue |= 4;
            } else {
                intValue |= 2;
            }
        }
        // Mask 19 covers bits 0, 1 and 4. intValue 18 makes the second argument false, while 19 or
        // 22 make it true. The else branch calls composer.skipToGroupEnd().
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // Reading tabState here subscribes this scope, so switching tabs recomposes it and
            // takes the other branch.
            int ordinal = ((TabKind) this.tabState.getValue()).ordinal();
            Context context = this.context;
            MutableState requestState = this.requestState;
            AppNavController navController = this.navController;
            ActivityResultLauncher launcher = this.launcher;
            Function0 openSettings = this.openSettings;
            Function0 openAbout = this.openAbout;
            Function0 extraAction = this.extraAction;
            // The sentinel that rememberedValue returns for a slot that has not been written yet.
            Object empty = Composer.Companion.getEmpty();
            // Content of the selected tab
            if (ordinal != 0) {
                // Only ordinals 0 and 1 are handled. Any other TabKind opens and closes a replace
                // group and then throws NoWhenBranchMatchedException, so a new tab kind needs its own branch here.
                if (ordinal != 1) {
                    // Every branch, including this throwing one, follows startReplaceGroup with its
                    // own constant by endReplaceGroup, so each group is closed.
                    composer.startReplaceGroup(497911827);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                // The group keys differ per branch, so switching tabs drops the other page's
                // remembered slots instead of reading them with the wrong types.
                composer.startReplaceGroup(497955891);
                MutableState secondToggle = this.secondToggle;
                boolean secondEnabled = (Boolean) secondToggle.getValue();
                MutableState sliderConfigState = this.sliderConfigState;
                SliderConfig sliderConfig = (SliderConfig) sliderConfigState.getValue();
                MutableState thirdToggle = this.thirdToggle;
                boolean thirdEnabled = (Boolean) thirdToggle.getValue();
                // The bitwise OR runs all four checks every time and keeps the slot order fixed;
                // with || a true first check would skip the later ones and shift the slots.
                boolean changed = composer.changedInstance(context) | composer.changed(requestState) | composer.changedInstance(navController) | composer.changedInstance(launcher);
                Object remembered = composer.rememberedValue();
                Object thirdAction;
                // The stored callback is reused only when no key changed and the slot is filled;
                // otherwise a new ToggleSettingAction over thirdToggle is stored.
                if (!changed && remembered != empty) {
                    thirdAction = remembered;
                } else {
                    thirdAction = new ToggleSettingAction(context, navController, launcher, requestState, thirdToggle, 1);
                    composer.updateRememberedValue(thirdAction);
                }
                Function1 onThirdChange = (Function1) thirdAction;
                // Uses the same four keys as the third toggle's callback, so both callbacks are
                // always rebuilt together; this one captures secondToggle with variant 2.
                boolean secondChanged = composer.changedInstance(context) | composer.changed(requestState) | composer.changedInstance(navController) | composer.changedInstance(launcher);
                Object rememberedSecond = composer.rememberedValue();
                if (secondChanged || rememberedSecond == empty) {
                    ToggleSettingAction secondAction = new ToggleSettingAction(context, navController, launcher, requestState, secondToggle, 2);
                    composer.updateRememberedValue(secondAction);
                    rememberedSecond = secondAction;
                }
                Function1 onSecondChange = (Function1) rememberedSecond;
                boolean contextChanged = composer.changedInstance(context);
                Object rememberedConfig = composer.rememberedValue();
                if (contextChanged || rememberedConfig == empty) {
                    // Keyed on context alone, so this writer for sliderConfigState survives
                    // changes to requestState, navController or launcher.
                    rememberedConfig = new PreferenceWriter(context, sliderConfigState, 3);
                    composer.updateRememberedValue(rememberedConfig);
                }
                Function1 onConfigChange = (Function1) rememberedConfig;
                boolean navChanged = composer.changedInstance(navController);
                Object rememberedNav = composer.rememberedValue();
                if (navChanged || rememberedNav == empty) {
                    // The only navigation callback built on this page; openSettings and openAbout
                    // come in already remembered from SettingsScreenContent.
                    rememberedNav = new NavigateAction(navController, 2);
                    composer.updateRememberedValue(rememberedNav);
                }
                // intValue & 14 keeps bits 1 to 3, the tabModifier change bits set above, and
                // drops the rest: 23 becomes 6.
                SettingsScreenKt.SliderSettings(secondEnabled, sliderConfig, thirdEnabled, onThirdChange, onSecondChange, onConfigChange, (Function0) rememberedNav, openSettings, openAbout, extraAction, tabModifier, this.extraEnabled, this.secondaryAction, composer, 0,
                        intValue & 14);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(497912154);
                // The mode, both levels and the first toggle are read as values during
                // composition, so a change in any of them recomposes this page.
                RunningMode mode = (RunningMode) this.modeState.getValue();
                MutableIntState lowLevel = this.lowLevel;
                int low = lowLevel.getIntValue();
                int high = this.highLevel.getIntValue();
                boolean firstEnabled = (Boolean) this.firstToggle.getValue();
                boolean changed = composer.changedInstance(context) | composer.changed(requestState) | composer.changedInstance(navController) | composer.changedInstance(launcher);
                MutableState scheduleState = this.scheduleState;
                // The schedule callback adds scheduleState as a fifth key because the
                // ToggleSettingAction it builds captures that state.
                boolean scheduleChanged = changed | composer.changed(scheduleState);
                Object remembered = composer.rememberedValue();
                if (scheduleChanged || remembered == empty) {
                    remembered = new ToggleSettingAction(context, navController, launcher, requestState, scheduleState, 0);
                    composer.updateRememberedValue(remembered);
                }
                Function1 onScheduleChange = (Function1) remembered;
                // Uses the same five keys as the schedule callback, so both callbacks are replaced
                // together whenever any key changes.
                boolean levelChanged = composer.changedInstance(context) | composer.changed(requestState) | composer.changedInstance(navController) | composer.changedInstance(launcher) | composer.changed(scheduleState);
                Object rememberedLevel = composer.rememberedValue();
                if (levelChanged || rememberedLevel == empty) {
                    SettingsCallback levelAction = new SettingsCallback(context, lowLevel, navController, launcher, requestState, scheduleState, 0);
                    composer.updateRememberedValue(levelAction);
                    rememberedLevel = levelAction;
                }
                Function1 onLevelChange = (Function1) rememberedLevel;
                boolean contextChanged = composer.changedInstance(context);
                Object rememberedContext = composer.rememberedValue();
                if (contextChanged || rememberedContext == empty) {
                    // Keyed only on context, the one value this SettingsActions instance captures.
                    rememberedContext = new SettingsActions(context, 1);
                    composer.updateRememberedValue(rememberedContext);
                }
                // Both pages receive the shared openSettings, openAbout and extraAction plus
                // tabModifier; only SliderSettings also gets extraEnabled and secondaryAction.
                SettingsScreenKt.ModeSettings(mode, low, high, firstEnabled, onScheduleChange, onLevelChange, (Function0) rememberedContext, openSettings, openAbout, extraAction, tabModifier, composer, 0, intValue & 14);
                composer.endReplaceGroup();
            }
        } else {
            // Skipping leaves the page's groups and remembered callbacks as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * A no-argument action. For the kind that the shown constructor sets, it clears one state holder
 * and then calls SettingsScreenKt.applyKeepScreenOn with the captured values and a final true. The
 * fields are typed as Object and cast back to their constructor types inside invoke, so each field
 * has to keep the type that the constructor stored in it.
 */
package app.settings;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation.AppNavController;

import screen.brightness.SliderMode;

/**
 * Kind 0 clears a holder and applies keep-screen-on. Kind 1, rememberSaveable's holder update
 * merged in here, is gone: it needs SaveableHolder's private members.
 */
public final class LaunchAction implements Function0 {
    public final Object source;
    public final Object target;
    public final Object context;
    public final Object navHost;
    public final Object callback;
    public final Object extra;
    public final int kind;

    // first form — kind = 0
    public LaunchAction(SliderMode source,
                          MutableState target,
                          Context context,
                          AppNavController navHost,
                          ActivityResultLauncher callback,
                          MutableState extra) {
        // This constructor always sets 0, so invoke takes case 0.
        this.kind = 0;
        this.source = source;
        this.target = target;
        this.context = context;
        this.navHost = navHost;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        // A kind with no matching case does nothing and still returns Unit.
        switch (kind) {
            case 0:
                final SliderMode brightnessSource = (SliderMode) source;
                final MutableState alpha = (MutableState) target;
                final Context logTag = (Context) context;
                final AppNavController proceedToAuth = (AppNavController) navHost;
                final ActivityResultLauncher settingsLauncher = (ActivityResultLauncher) callback;
                final MutableState onCancel = (MutableState) extra;
                // The holder is cleared before the call, and that same holder is passed to
                // applyKeepScreenOn, so the call sees null in it.
                alpha.setValue(null);
                // The arguments are reordered from the constructor: extra comes before target.
                // SettingsSyncTask calls the same method with false in the last position instead
                // of true.
                SettingsScreenKt.applyKeepScreenOn(logTag, proceedToAuth, settingsLauncher, onCancel, alpha, brightnessSource, true);
                break;
        }

        return Unit.INSTANCE;
    }
}

/*
 * A coroutine body that runs only when a slider mode was given. It then runs a refresh callback,
 * switches to the TIME tab and reapplies keep-screen-on, in that order. invoke makes a copy
 * through create with the new continuation and runs invokeSuspend on the copy at once, so the copy
 * and the original share the same captured objects. The body has no suspension point, so it
 * finishes within that single call.
 */
package app.settings;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import navigation.AppNavController;

import screen.brightness.SliderMode;
import screen.brightness.TabKind;

public final class SettingsSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SliderMode scope;
    public final Function0 onRefresh;
    public final Context context;
    public final MutableState brightnessState;
    public final AppNavController navController;
    public final ActivityResultLauncher settingsCallback;
    public final MutableState brightnessValue;
    public final MutableState brightnessMode;

    public SettingsSyncTask(SliderMode source, Function0 onRefresh, Context context, MutableState brightnessState, AppNavController navController, ActivityResultLauncher settingsCallback, MutableState brightnessValue, MutableState brightnessMode, Continuation continuation) {
        // Arity 2 matches the two arguments invoke receives: the scope and the continuation.
        super(2, continuation);
        this.scope = source;
        this.onRefresh = onRefresh;
        this.context = context;
        this.brightnessState = brightnessState;
        this.navController = navController;
        this.settingsCallback = settingsCallback;
        this.brightnessValue = brightnessValue;
        this.brightnessMode = brightnessMode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy through create and runs it at once with unit as the result.
        SettingsSyncTask task = (SettingsSyncTask) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        // The body's own return value is discarded, and invoke returns Unit.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingsSyncTask(this.scope, this.onRefresh, this.context, this.brightnessState, this.navController, this.settingsCallback, this.brightnessValue, this.brightnessMode, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure. When called from invoke the value is Unit,
        // so this check passes.
        ResultKt.throwOnFailure(obj);
        SliderMode source = this.scope;
        // With no slider mode, nothing below runs, and onRefresh is not invoked.
        if (source != null) {
            // The refresh runs before the tab change, and the tab change runs before
            // applyKeepScreenOn. The final false is what separates this call from LaunchAction's,
            // which passes true.
            this.onRefresh.invoke();
            TabKind kind = TabKind.TIME;
            Context context = this.context;
            SettingsScreenKt.selectTab(context, this.brightnessState, kind);
            SettingsScreenKt.applyKeepScreenOn(context, this.navController, this.settingsCallback, this.brightnessValue, this.brightnessMode, source, false);
        }
        return Unit.INSTANCE;
    }
}

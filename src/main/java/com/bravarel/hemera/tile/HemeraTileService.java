/*
 * Ties a coroutine to the tile's listening window. Each start makes a new main-thread scope and
 * launches ServiceLaunchLambda with this service, and each stop cancels that scope.
 */
package com.bravarel.hemera.tile;

import android.service.quicksettings.TileService;

import app.service.coroutine.ServiceLaunchLambda;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/** Quick-settings tile that shows whether the veil dims the screen, while it is listening. */
public final class HemeraTileService extends TileService {
    public CoroutineScope scope;

    @Override public final void onStartListening() {
        super.onStartListening();
        // A fresh scope is made each time, since a cancelled scope can no longer launch
        // coroutines.
        scope = CoroutineScopeKt.MainScope();
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new ServiceLaunchLambda(this, null, 2));
    }

    @Override public final void onStopListening() {
        CoroutineScopeKt.cancel(scope, null);
        super.onStopListening();
    }
}

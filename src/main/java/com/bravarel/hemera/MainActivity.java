/*
 * Hosts the Compose content and feeds it the current intent through snapshot state. A new intent
 * arriving in onNewIntent recomposes HemeraApp with that intent, and onIntentHandled clears it
 * back to null.
 */
package com.bravarel.hemera;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Shows the app's root composable (HemeraApp) with the intent it was started or reopened with. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MainActivity extends ComponentActivity {
    // Stays null until onCreate stores the launch intent.
    private final MutableState<Intent> intent = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private final Function0<Unit> onIntentHandled = () -> {
        intent.setValue(null);
        return Unit.INSTANCE;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent.setValue(getIntent());
        Function2<Composer, Integer, Unit> body = (composer, changed) -> {
            // These are Compose's change bits: when no parameter changed and the composer is
            // allowed to skip, the whole group is skipped.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                HemeraAppKt.HemeraApp(intent.getValue(), onIntentHandled, composer, 0);
            }
            return Unit.INSTANCE;
        };
        // Wraps body as a tracked composable lambda under a fixed key and sets it as the
        // activity's content.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(0x48454d31, true, body));
    }

    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // setIntent keeps getIntent in step with the intent being shown.
        setIntent(newIntent);
        intent.setValue(newIntent);
    }
}

/*
 * Pointer-input handler with two behaviours chosen by variant. Variant 0 runs tap detection with a
 * TrackTap built from target as a Function1 and state as a MutableIntState. Every other variant
 * hands target and state to a ReminderCoroutine that awaitEachGesture runs once per gesture.
 * target and state must match the casts of the chosen variant, or invoke throws
 * ClassCastException.
 */
package app.settings;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class GestureHandler implements PointerInputEventHandler {

    public final int variant;

    public final Object target;

    public final MutableState state;

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (this.variant) {
            case 0:
                {
                    Function1 onValue = (Function1) this.target;
                    MutableIntState intState = (MutableIntState) this.state;
                    TrackTap handler = new TrackTap(onValue, 7, intState);
                    // Double-tap and long-press are null and the press callback returns Unit at
                    // once, so only the tap callback, handler, does any work.
                    Object result = TapGestureDetectorKt.detectTapGestures(scope, null, null, (press, offset, c) -> Unit.INSTANCE, handler, continuation);
                    Object unit = Unit.INSTANCE;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (result != suspended) {
                        result = unit;
                    }
                    // Passes the suspension marker back when detection suspends, and Unit in every
                    // other case.
                    return result == suspended ? result : unit;
                }
            default:
                {
                    // Any result other than the suspension marker is replaced by Unit.
                    Object result = ForEachGestureKt.awaitEachGesture(scope, new ReminderCoroutine(0, this.target, this.state), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }

    public GestureHandler(Object target, MutableState state, int variant) {
        this.variant = variant;
        this.target = target;
        this.state = state;
    }
}

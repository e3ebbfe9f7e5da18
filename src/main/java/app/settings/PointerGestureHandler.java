/*
 * Pointer-input handler for a slider: invoke wires four callbacks over the shared setDragging,
 * onValueChange and valueState into a HorizontalDrag detector and suspends while detection runs.
 * Drag end and drag cancel both use StateAction variants that pass false to setDragging, so the
 * dragging flag is cleared however the gesture stops.
 */
package app.settings;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import gestures.HorizontalDrag;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class PointerGestureHandler implements PointerInputEventHandler {

    public final Function1 setDragging;

    public final Function1 onValueChange;

    public final MutableIntState valueState;

    public PointerGestureHandler(Function1 setDragging, Function1 onValueChange, MutableIntState valueState) {
        this.setDragging = setDragging;
        this.onValueChange = onValueChange;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Function1 setDragging = this.setDragging;
        Function1 onValueChange = this.onValueChange;
        MutableIntState valueState = this.valueState;
        // The start callback is the only one given all three shared values; the drag callback gets
        // only onValueChange and valueState, and end and cancel get only setDragging.
        ScopedEffectFunction onStart = new ScopedEffectFunction(setDragging, onValueChange, valueState, 2);
        StateAction onEnd = new StateAction(setDragging, 0);
        StateAction onCancel = new StateAction(setDragging, 1);
        SliderInteraction onDrag = new SliderInteraction(onValueChange, valueState, 1);
        float ignored = HorizontalDrag.mouseSlop;
        Object result = HorizontalDrag.detect(scope, new HorizontalDrag(onStart, onDrag, onEnd, onCancel, null), continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any non-suspended result collapses to unit, so the value from HorizontalDrag.detect is never returned
        // directly.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}

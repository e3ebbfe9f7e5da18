/*
 * One suspending function picks among four behaviours by the state value: a three-second hold
 * detector, a loop that reruns a gesture block, a producer-to-flow emitter and a long-press
 * waiter. Each branch casts the two captured values and the receiver to the types it needs, so
 * whoever builds an instance must pair each state with matching captures, or invoke throws a
 * ClassCastException. The waiter reports through a shared Ref instead of a return value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.settings

import android.view.MotionEvent
import androidx.compose.foundation.gestures.LongPressResult
import androidx.compose.foundation.gestures.awaitAllPointersUp
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

@Suppress("UNCHECKED_CAST")
class ReminderCoroutine(val state: Int, val captured1: Any?, val captured2: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(receiver: Any?) {
        when (state) {
            0 -> {
                // Holding the pointer down for three seconds triggers haptic feedback and the hold action
                val scope = receiver as AwaitPointerEventScope
                scope.awaitFirstDown()
                // A release before the timeout makes DelayCoroutine return true and skips the
                // action; lifting at 1200 ms gives true, while holding past 3000 ms gives null.
                val released = scope.withTimeoutOrNull(3000L, DelayCoroutine())
                if (released == null) {
                    (captured1 as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                    (captured2 as MutableState<() -> Unit>).value()
                }
            }
            1 -> {
                // Runs the gesture block repeatedly while the context is active,
                // waiting for all pointers to be up between gestures
                val scope = receiver as AwaitPointerEventScope
                val currentContext = captured1 as CoroutineContext
                val block = captured2 as suspend (AwaitPointerEventScope) -> Unit
                // A CancellationException while the context is still active means only the block
                // was cancelled, so the loop waits for the pointers to lift and starts again; once
                // the context is inactive, the exception is rethrown and the coroutine ends.
                while (currentContext.isActive) {
                    try {
                        block(scope)
                        // Waiting for every pointer to lift keeps the next run of the block from
                        // starting on pointers already pressed.
                        scope.awaitAllPointersUp(PointerEventPass.Final)
                    } catch (e: CancellationException) {
                        if (currentContext.isActive) {
                            scope.awaitAllPointersUp(PointerEventPass.Final)
                        } else {
                            throw e
                        }
                    }
                }
            }
            2 -> {
                // Emits produced values until the producer returns null
                val collector = receiver as FlowCollector<Any?>
                // Values are emitted only when non-null, so a producer that never returns null
                // keeps this loop running.
                while (true) {
                    (captured2 as () -> Any?)()?.let { collector.emit(it) } ?: break
                }
            }
            else -> {
                // The long-press waiter writes its result into the shared Ref, which the caller
                // reads after this returns.
                val scope = receiver as AwaitPointerEventScope
                val pass = captured1 as PointerEventPass
                val result = captured2 as Ref.ObjectRef<LongPressResult>
                while (true) {
                    val event = scope.awaitPointerEvent(pass)
                    // Release is checked first, so lifting every pointer wins over a deep press
                    // seen in the same event.
                    if (event.changes.all { it.changedToUp() }) {
                        result.element = LongPressResult.Released(event.changes[0])
                        return
                    }
                    // A deep press succeeds at once, without waiting for any long-press timeout.
                    if (event.classification == MotionEvent.CLASSIFICATION_DEEP_PRESS) {
                        result.element = LongPressResult.Success
                        return
                    }
                    // A change that is already consumed, or that leaves the bounds widened by the
                    // touch padding, cancels the long press.
                    if (event.changes.any { it.isConsumed || it.isOutOfBounds(scope.size, scope.extendedTouchPadding) }) {
                        result.element = LongPressResult.Canceled
                        return
                    }
                    // A consumption in the final pass also cancels the long press
                    if (scope.awaitPointerEvent(PointerEventPass.Final).changes.any { it.isConsumed }) {
                        result.element = LongPressResult.Canceled
                        return
                    }
                }
            }
        }
    }
}

/*
 * Runs detectHorizontalDragGestures on a PointerInputScope and forwards each event to Kotlin
 * function objects. Compose offsets are turned into pointer.OffsetValue and pointer.PointerChange
 * holders that keep only the packed longs. Both the instance detect and the static companion
 * detect suspend until the detector returns.
 */
package gestures

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** detectHorizontalDragGestures' callbacks; the start offset reaches the app as a pointer.OffsetValue, each change as a pointer.PointerChange. */
class HorizontalDrag(val onDragStart: Function1<Any?, Any?>, val onDrag: Function2<Any?, Any?, Any?>, val onDragEnd: Function0<Any?>, val onDragCancel: Function0<Any?>, completion: Any?) {
    /**
     * onDrag gets only the change's position and the horizontal amount, boxed as a Float; the rest
     * of the PointerInputChange does not reach the app.
     */
    suspend fun detect(scope: PointerInputScope) = scope.detectHorizontalDragGestures(
        onDragStart = { onDragStart(pointer.OffsetValue(it.packedValue)) },
        onDragEnd = { onDragEnd() },
        onDragCancel = { onDragCancel() },
    ) { change, amount -> onDrag(pointer.PointerChange(change.position.packedValue), amount) }

    companion object {
        /** DragGestureDetectorKt's slop (a static read left in the caller). */
        @JvmField val mouseSlop = 0f

        /**
         * Static entry point for callers that have no receiver; it delegates to the instance
         * detect.
         */
        @JvmStatic suspend fun detect(scope: PointerInputScope, drag: HorizontalDrag) = drag.detect(scope)
    }
}

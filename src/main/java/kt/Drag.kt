package p

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** detectHorizontalDragGestures' callbacks; the start offset reaches the app as a1.b_2, each change as pointer.PointerChange. */
class z_2(val onDragStart: Function1<Any?, Any?>, val onDrag: Function2<Any?, Any?, Any?>, val onDragEnd: Function0<Any?>, val onDragCancel: Function0<Any?>, completion: Any?) {
    suspend fun detect(scope: PointerInputScope) = scope.detectHorizontalDragGestures(
        onDragStart = { onDragStart(a1.b_2(it.packedValue)) },
        onDragEnd = { onDragEnd() },
        onDragCancel = { onDragCancel() },
    ) { change, amount -> onDrag(pointer.PointerChange(change.position.packedValue), amount) }
}

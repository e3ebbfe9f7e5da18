@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.settings

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Waits until the pointer goes up or the gesture is cancelled, then reports true
class DelayCoroutine : suspend (AwaitPointerEventScope) -> Boolean {
    override suspend fun invoke(scope: AwaitPointerEventScope): Boolean {
        // A non-null result means the pointer lifted or cancelled before the surrounding timeout.
        scope.waitForUpOrCancellation(PointerEventPass.Main)
        return true
    }
}

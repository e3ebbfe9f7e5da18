/*
 * Attaches a pointer-input handler keyed on Unit, so no key change ever restarts the handler.
 */
package pointer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

/** Modifier.pointerInput(Unit, handler). */
public final class PointerInputModifierKt {
    public static Modifier pointerInput(Modifier m, PointerInputEventHandler handler) {
        return SuspendingPointerInputFilterKt.pointerInput(m, kotlin.Unit.INSTANCE, handler);
    }
}

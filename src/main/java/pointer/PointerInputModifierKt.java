package pointer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

public final class PointerInputModifierKt {
    public static ui.ModifierRef pointerInput(androidx.compose.ui.Modifier m, PointerInputEventHandler handler) {
        return ui.Modifier.of(SuspendingPointerInputFilterKt.pointerInput(ui.Modifier.real(m), kotlin.Unit.INSTANCE, handler));
    }
}

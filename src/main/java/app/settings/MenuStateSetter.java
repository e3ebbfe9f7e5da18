/*
 * Zero-argument callback that writes a fixed value into a shared MutableState, chosen by kind.
 * Kind 0 and any kind other than 1 or 2 write false, kind 1 writes null, and kind 2 writes true.
 * MoreMenu uses kind 2 to open its menu and kind 3 to close it.
 */
package app.settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MenuStateSetter implements Function0 {
    public final int kind;
    public final MutableState state;

    public MenuStateSetter(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                break;
            case 1:
                this.state.setValue(null);
                break;
            case 2:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}

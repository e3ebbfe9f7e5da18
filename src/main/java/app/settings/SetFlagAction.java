/*
 * Sets two boolean states at once: type 0 clears both, and any other type sets first to true.
 * second ends false either way.
 */
package app.settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagAction implements Function0 {
    public final MutableState first;
    public final MutableState second;
    public final int type;

    public SetFlagAction(MutableState first, MutableState second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.first.setValue(Boolean.FALSE);
                this.second.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Any type other than 0, not just 1, takes this branch.
                this.first.setValue(Boolean.TRUE);
                this.second.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}

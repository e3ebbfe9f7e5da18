/*
 * Zero-argument callback that passes one fixed value to setter: variants 0 and 1 pass false,
 * variant 2 passes TabKind.TIME and any other variant passes TabKind.LIGHT. PointerGestureHandler
 * uses 0 and 1 for drag end and cancel, so both clear the dragging flag.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import screen.brightness.TabKind;

public final class StateAction implements Function0 {

    public final int variant;

    public final Function1 setter;

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Function1 setter = this.setter;
        switch (variant) {
            case 0:
                setter.invoke(Boolean.FALSE);
                break;
            case 1:
                setter.invoke(Boolean.FALSE);
                break;
            case 2:
                setter.invoke(TabKind.TIME);
                break;
            default:
                setter.invoke(TabKind.LIGHT);
                break;
        }
        return Unit.INSTANCE;
    }

    public StateAction(Function1 setter, int variant) {
        this.variant = variant;
        this.setter = setter;
    }
}

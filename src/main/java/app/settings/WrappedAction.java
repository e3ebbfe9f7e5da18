/*
 * Adapts a one-argument callback by kind. Kind 0 clamps a float to 0..1, forwards it and returns
 * true. Kind 1 forwards a Long and returns the delegate's result. Other kinds return false without
 * calling the delegate.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class WrappedAction implements Function1 {
    public final int kind;
    public final Function1 delegate;

    public WrappedAction(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.delegate.invoke(RangesKt.coerceIn((float) obj, 0.0f, 1.0f));
                return Boolean.TRUE;
            case 1:
                Long number = (Long) obj;
                number.longValue();
                return this.delegate.invoke(number);
            default:
                return Boolean.FALSE;
        }
    }
}

package app.settings;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import p.c2_2;
import p.m2_2;

/**
 * One pointer handler serving two gestures, chosen by variant. target and state are cast to
 * different types in each branch, so the values passed in must match the variant.
 */
public final class GestureHandler implements PointerInputEventHandler {

    public final int variant;

    public final Object target;

    public final e0.b1_2 state;

    @Override
    public final Object invoke(n1.s_2 scope, l4.c_2 continuation) {
        switch (this.variant) {
            case 0:
                {
                    t4.c_2 onValue = (t4.c_2) this.target;
                    e0.j1_2 intState = (e0.j1_2) this.state;
                    e0.w0_2 handler = new e0.w0_2(onValue, 7, intState);
                    c2_2 dispatcher = m2_2.a;
                    Object result = d5.x_2.d(new androidx.lifecycle.b0_2(scope, dispatcher, handler, null, 7), continuation);
                    Object unit = h4.n_2.a;
                    m4.a_2 suspended = m4.a_2.COROUTINE_SUSPENDED;
                    // Any result other than the suspension marker is replaced by unit. Callers
                    // therefore see either the marker or unit, never the inner result.
                    if (result != suspended) {
                        result = unit;
                    }
                    return result == suspended ? result : unit;
                }
            default:
                {
                    Object result = r2.z_2.g(scope, new ReminderCoroutine((i1.a_2) this.target, this.state, null, 0), continuation);
                    return result != m4.a_2.COROUTINE_SUSPENDED ? h4.n_2.a : result;
                }
        }
    }

    public GestureHandler(Object target, e0.b1_2 state, int variant) {
        this.variant = variant;
        this.target = target;
        this.state = state;
    }
}

package m;

import androidx.compose.animation.core.Transition;

/** A Transition as the app code reads it: a.f() its current state, d its target state. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class e1_2 {
    public final State a;
    public final e0.m1_2 d;

    public e1_2(Transition transition) {
        this.a = new State(transition);
        this.d = new e0.m1_2(transition::getTargetState, v -> { });
    }

    public static final class State {
        final Transition transition;

        State(Transition transition) { this.transition = transition; }

        public Object f() { return transition.getCurrentState(); }
    }
}

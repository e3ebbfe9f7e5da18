/*
 * Exposes a Transition's current and target states. Both are read from the transition on every
 * access, and the target's setter does nothing.
 */
package anim;

import androidx.compose.animation.core.Transition;

/** A Transition as the app code reads it: current.get() its current state, target its target state. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TransitionView {
    public final Current current;
    public final DelegateState target;

    public TransitionView(Transition transition) {
        this.current = new Current(transition);
        this.target = new DelegateState(transition::getTargetState, v -> { });
    }

    public static final class Current {
        final Transition transition;

        Current(Transition transition) { this.transition = transition; }

        /**
         * Reads the transition on each call, so the result follows the transition as it settles
         * rather than its state at construction.
         */
        public Object get() { return transition.getCurrentState(); }
    }
}

/*
 * Wraps an AnimationScope so that its value and running flag are read live through DelegateState
 * getters. The velocity vector is taken once, at construction, and the converter keeps only the
 * vector-to-value function.
 */
package anim;

import androidx.compose.animation.core.AnimationScope;

import kotlin.jvm.functions.Function1;

/** An AnimationScope as the app code reads it; running and cancelAnimation together cancel it. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AnimationScopeView {
    public final AnimationScope scope;
    public final DelegateState value;
    public final DelegateState running;
    public final Object velocityVector;
    public final Converter typeConverter;
    public final kotlin.jvm.functions.Function0 cancelAnimation;

    public AnimationScopeView(AnimationScope scope) {
        this.scope = scope;
        // The setters do nothing: writing value or running through this view leaves the scope
        // unchanged, and only reads reach it.
        this.value = new DelegateState(scope::getValue, v -> { });
        this.running = new DelegateState(scope::isRunning, v -> { });
        // A snapshot of the scope at construction, unlike value and running, which read the scope
        // again on every call.
        this.velocityVector = scope.getVelocityVector();
        this.typeConverter = new Converter(scope.getTypeConverter());
        // Adapts the scope's cancelAnimation to a Function0 that returns Unit, the form Kotlin
        // callers invoke.
        this.cancelAnimation = () -> { scope.cancelAnimation(); return kotlin.Unit.INSTANCE; };
    }

    public static final class Converter {
        public final Function1 convertFromVector;

        Converter(androidx.compose.animation.core.TwoWayConverter converter) { convertFromVector = converter.getConvertFromVector(); }
    }
}

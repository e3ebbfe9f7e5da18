package anim;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;

/** tween, spring and the Float converter. */
public final class AnimSpecs {
    public static final TwoWayConverter floatConverter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    public static AnimSpec tween(int durationMillis, int delayMillis, Easing easing) { return new AnimSpec(AnimationSpecKt.tween(durationMillis, delayMillis, easing)); }

    /** spring(visibilityThreshold = v); mask bits 1 and 2 leave damping and stiffness at their defaults. */
    public static SpringAnim spring(float damping, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringAnim(AnimationSpecKt.spring((mask & 1) != 0 ? 1f : damping, (mask & 2) != 0 ? 1500f : stiffness, visibilityThreshold));
    }
}

/*
 * Provides the Float vector converter and a spring builder whose int mask picks, bit by bit,
 * between the given damping and stiffness and the fixed values 1 and 1500.
 */
package anim;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

import kotlin.jvm.internal.FloatCompanionObject;

/** spring with its $default mask, and the Float converter. */
public final class AnimSpecs {
    public static final TwoWayConverter floatConverter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    /** spring(visibilityThreshold = v); mask bits 1 and 2 leave damping and stiffness at their defaults. */
    public static SpringSpec spring(float damping, float stiffness, Object visibilityThreshold, int mask) {
        // For example, mask 2 with damping 0.5 gives spring(0.5, 1500, threshold), mask 3 gives
        // spring(1, 1500, threshold), and mask 0 passes both arguments through unchanged.
        return AnimationSpecKt.spring((mask & 1) != 0 ? 1f : damping, (mask & 2) != 0 ? 1500f : stiffness, visibilityThreshold);
    }
}

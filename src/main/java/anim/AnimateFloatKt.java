/*
 * Forwards a float animation to animateValueAsState with a shared spring as the default; the
 * converter, spec, threshold, label and the composer's changed and default flags are passed
 * through as given.
 */
package anim;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** animateFloatAsState (as the inlined animateValueAsState call). */
public final class AnimateFloatKt {
    public static final AnimationSpec defaultSpring = AnimationSpecKt.spring(1f, 1500f, null);

    public static State animateFloatAsState(Object target, TwoWayConverter converter, AnimationSpec spec, Object threshold, String label, Composer composer, int changed, int defaults) {
        // The finished-listener argument is always null here, so nothing is called when an
        // animation settles.
        return AnimateAsStateKt.animateValueAsState(target, converter, spec, threshold, label, null, composer, changed, defaults);
    }
}

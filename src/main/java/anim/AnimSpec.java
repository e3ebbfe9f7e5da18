package anim;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;

/** An AnimationSpec under the app's name. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AnimSpec implements AnimationSpec {
    public final AnimationSpec spec;

    public AnimSpec(AnimationSpec spec) { this.spec = spec; }

    @Override public VectorizedAnimationSpec vectorize(TwoWayConverter converter) { return spec.vectorize(converter); }
}

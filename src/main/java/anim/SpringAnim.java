package anim;

public class SpringAnim extends AnimSpec {
    public SpringAnim(androidx.compose.animation.core.AnimationSpec spec) { super(spec); }
}

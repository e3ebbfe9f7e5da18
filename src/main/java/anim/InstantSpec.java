package anim;

/** snap(). */
public class InstantSpec extends AnimSpec {
    public InstantSpec() { super(new androidx.compose.animation.core.SnapSpec(0)); }
}

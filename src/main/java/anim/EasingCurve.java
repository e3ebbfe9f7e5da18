package anim;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

/** CubicBezierEasing. */
public class EasingCurve implements Easing {
    public final CubicBezierEasing easing;

    public EasingCurve(float a, float b, float c, float d) { easing = new CubicBezierEasing(a, b, c, d); }

    @Override public float transform(float fraction) { return easing.transform(fraction); }
}

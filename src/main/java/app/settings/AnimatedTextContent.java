package app.settings;

import androidx.compose.animation.core.AnimationSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart block that re-runs BlockItem with the captured text, timing and animation spec.
 */
public final class AnimatedTextContent implements Function2 {
    public final String text;
    public final String label;
    public final boolean animated;
    public final long durationMillis;
    public final long delayMillis;
    public final AnimationSpec animationSpec;
    public final Function0 onFinished;

    public AnimatedTextContent(String str, String str2, boolean z, long j2, long j10, AnimationSpec animSpec, Function0 voidAction, int i10) {
        this.text = str;
        this.label = str2;
        this.animated = z;
        this.durationMillis = j2;
        this.delayMillis = j10;
        this.animationSpec = animSpec;
        this.onFinished = voidAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SettingsScreenKt.BlockItem(this.text, this.label, this.animated, this.durationMillis, this.delayMillis, this.animationSpec, this.onFinished, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

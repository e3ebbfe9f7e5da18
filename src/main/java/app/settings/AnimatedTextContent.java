/*
 * Holds the arguments of one SettingsScreenKt.BlockItem call so Compose can run that call again
 * when its restart scope is invalidated. invoke takes the composer and an int it does not use. It
 * then calls BlockItem again with the stored text, label, timing, spec and callback, plus a
 * freshly built flag word.
 */
package app.settings;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnimatedTextContent implements Function2 {
    public final String text;
    public final String label;
    public final boolean animated;
    public final long durationMillis;
    public final long delayMillis;
    public final AnimationSpec animationSpec;
    public final Function0 onFinished;

    public AnimatedTextContent(String text, String label, boolean animated, long durationMillis, long delayMillis, AnimationSpec animSpec, Function0 onFinished, int i10) {
        this.text = text;
        this.label = label;
        this.animated = animated;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.animationSpec = animSpec;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A flag word of 1 sets only bit 1. BlockItem's skip test reads that bit, so BlockItem
        // runs its body on restart even when every stored argument compares equal.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SettingsScreenKt.BlockItem(this.text, this.label, this.animated, this.durationMillis, this.delayMillis, this.animationSpec, this.onFinished, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

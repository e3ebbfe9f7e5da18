/*
 * Runs SettingsScreenKt.BrightnessCard again with its six stored arguments when Compose restarts
 * that call's scope. invoke takes the composer and ignores its int argument.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BackgroundContent implements Function2 {
    public final float width;
    public final String label;
    public final boolean animated;
    public final float alpha;
    public final Function1 onClick;
    public final Function1 onLongClick;

    public BackgroundContent(float width, String label, boolean animated, float alpha, Function1 onClick, Function1 onLongClick, int i10) {
        this.width = width;
        this.label = label;
        this.animated = animated;
        this.alpha = alpha;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The fixed word 24577 goes through updateChangedFlags instead of the caller's original
        // flags, so every restart passes the same value. Because the word is odd, bit 1 is set and
        // BrightnessCard does not skip.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
        SettingsScreenKt.BrightnessCard(this.width, this.label, this.animated, this.alpha, this.onClick, this.onLongClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

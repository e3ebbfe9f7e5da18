/*
 * Restart lambda for SettingsScreenKt.SliderSettings. It captures the thirteen arguments of one
 * call and passes them back unchanged, with the composer, when Compose re-runs that scope.
 * SliderSettings takes two flag words. The first is rebuilt from a constant and the second from
 * the stored flags, so the caller's bits in the second word carry over to each restart.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import screen.brightness.SliderConfig;
import androidx.compose.ui.Modifier;

public final class HomeHeaderContent implements Function2 {
    public final boolean demoMode;
    public final SliderConfig sunColors;
    public final boolean enabled;
    public final Function1 onSliderChange;
    public final Function1 onSliderSettle;
    public final Function1 onSliderReset;
    public final Function0 onToggleDemoMode;
    public final Function0 onOpenSettings;
    public final Function0 onOpenAbout;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final boolean animated;
    public final Function0 onClick;
    /**
     * Second flag word of the original call. It is kept so each restart hands SliderSettings the
     * same bits through updateChangedFlags.
     */
    public final int flags;

    public HomeHeaderContent(boolean demoMode, SliderConfig sliderConfig, boolean enabled, Function1 onSliderChange, Function1 onSliderSettle, Function1 onSliderReset, Function0 onToggleDemoMode, Function0 onOpenSettings, Function0 onOpenAbout, Function0 onDismiss, Modifier modifier, boolean animated, Function0 onClick, int i10, int flags) {
        this.demoMode = demoMode;
        this.sunColors = sliderConfig;
        this.enabled = enabled;
        this.onSliderChange = onSliderChange;
        this.onSliderSettle = onSliderSettle;
        this.onSliderReset = onSliderReset;
        this.onToggleDemoMode = onToggleDemoMode;
        this.onOpenSettings = onOpenSettings;
        this.onOpenAbout = onOpenAbout;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.animated = animated;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A value of 1 sets only the force bit in the first word, so SliderSettings runs its body
        // even when the arguments covered by that word look unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags);
        SettingsScreenKt.SliderSettings(this.demoMode, this.sunColors, this.enabled, this.onSliderChange, this.onSliderSettle, this.onSliderReset, this.onToggleDemoMode, this.onOpenSettings, this.onOpenAbout, this.onDismiss, this.modifier, this.animated, this.onClick, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}

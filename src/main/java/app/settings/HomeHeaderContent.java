package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import screen.brightness.SliderConfig;
import androidx.compose.ui.Modifier;

/**
 * Restart block that re-runs LightSliderSection with the captured arguments when its scope
 * recomposes.
 */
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
    public final int flags;

    public HomeHeaderContent(boolean z, SliderConfig sliderConfig, boolean z10, Function1 valueAction, Function1 valueAction2, Function1 valueAction3, Function0 voidAction, Function0 voidAction2, Function0 voidAction3, Function0 voidAction4, Modifier modifier, boolean z11, Function0 voidAction5, int i10, int i11) {
        this.demoMode = z;
        this.sunColors = sliderConfig;
        this.enabled = z10;
        this.onSliderChange = valueAction;
        this.onSliderSettle = valueAction2;
        this.onSliderReset = valueAction3;
        this.onToggleDemoMode = voidAction;
        this.onOpenSettings = voidAction2;
        this.onOpenAbout = voidAction3;
        this.onDismiss = voidAction4;
        this.modifier = modifier;
        this.animated = z11;
        this.onClick = voidAction5;
        // Only the second flag word is kept. The first int constructor argument is never stored.
        this.flags = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The first flag word is always 1 on a re-run, whatever the caller passed. Only the second
        // word comes from the stored flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags);
        SettingsScreenKt.SliderSettings(this.demoMode, this.sunColors, this.enabled, this.onSliderChange, this.onSliderSettle, this.onSliderReset, this.onToggleDemoMode, this.onOpenSettings, this.onOpenAbout, this.onDismiss, this.modifier, this.animated, this.onClick, composer, updateChangedFlags, updateChangedFlags2);
        // The shared unit instance is returned, and callers treat it as "no value".
        return Unit.INSTANCE;
    }
}

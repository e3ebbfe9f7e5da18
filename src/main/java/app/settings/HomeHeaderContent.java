package app.settings;

import core.SliderSource;
import functions.Action2;
import functions.ValueAction;
import functions.VoidAction;
import runtime.ComposeSupport;
import androidx.compose.runtime.Composer;
import screen.brightness.SliderConfig;
import ui.Modifier;

/**
 * Restart block that re-runs LightSliderSection with the captured arguments when its scope
 * recomposes.
 */
public final class HomeHeaderContent implements Action2 {
    public final boolean demoMode;
    public final SliderConfig sunColors;
    public final boolean enabled;
    public final ValueAction onSliderChange;
    public final ValueAction onSliderSettle;
    public final ValueAction onSliderReset;
    public final VoidAction onToggleDemoMode;
    public final VoidAction onOpenSettings;
    public final VoidAction onOpenAbout;
    public final VoidAction onDismiss;
    public final Modifier modifier;
    public final boolean animated;
    public final VoidAction onClick;
    public final int flags;

    public HomeHeaderContent(boolean z, SliderConfig sliderConfig, boolean z10, ValueAction valueAction, ValueAction valueAction2, ValueAction valueAction3, VoidAction voidAction, VoidAction voidAction2, VoidAction voidAction3, VoidAction voidAction4, Modifier modifier, boolean z11, VoidAction voidAction5, int i10, int i11) {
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
        int updateChangedFlags = ComposeSupport.updateChangedFlags(1);
        int updateChangedFlags2 = ComposeSupport.updateChangedFlags(this.flags);
        SettingsScreenKt.SliderSettings(this.demoMode, this.sunColors, this.enabled, this.onSliderChange, this.onSliderSettle, this.onSliderReset, this.onToggleDemoMode, this.onOpenSettings, this.onOpenAbout, this.onDismiss, this.modifier, this.animated, this.onClick, composer, updateChangedFlags, updateChangedFlags2);
        // The shared unit instance is returned, and callers treat it as "no value".
        return SliderSource.INSTANCE;
    }
}

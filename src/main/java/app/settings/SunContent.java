/*
 * Restart lambda for SettingsScreenKt.ModeSettings. It stores the eleven arguments of one call and
 * the caller's second flag word. On restart it calls ModeSettings again with those values and the
 * composer Compose supplies. invoke ignores its int argument.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.lanleno.RunningMode;
import androidx.compose.ui.Modifier;

public final class SunContent implements Function2 {
    public final RunningMode sunState;
    public final int sunSize;
    /**
     * An ordinary argument, passed third to ModeSettings. The change-flag word kept for restarts
     * is flags2.
     */
    public final int flags;
    public final boolean animated;
    public final Function1 onProgress;
    public final Function1 onSettle;
    public final Function0 onToggleDemoMode;
    public final Function0 onOpenSettings;
    public final Function0 onOpenAbout;
    public final Function0 onDismiss;
    public final Modifier modifier;
    /**
     * Second flag word of the original call, kept so the restart can pass the caller's bits for
     * the parameters in that word.
     */
    public final int flags2;

    public SunContent(RunningMode runningMode, int sunSize, int flags, boolean animated, Function1 onProgress, Function1 onSettle, Function0 onToggleDemoMode, Function0 onOpenSettings, Function0 onOpenAbout, Function0 onDismiss, Modifier modifier, int unusedFlags, int flags2) {
        this.sunState = runningMode;
        this.sunSize = sunSize;
        this.flags = flags;
        this.animated = animated;
        this.onProgress = onProgress;
        this.onSettle = onSettle;
        this.onToggleDemoMode = onToggleDemoMode;
        this.onOpenSettings = onOpenSettings;
        this.onOpenAbout = onOpenAbout;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        // unusedFlags is not stored. The first flag word on a re-run is always 1.
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // flags2 goes through updateChangedFlags, so the caller's bits for the second word's
        // parameters survive the restart unchanged.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags2);
        SettingsScreenKt.ModeSettings(this.sunState, this.sunSize, this.flags, this.animated, this.onProgress, this.onSettle, this.onToggleDemoMode, this.onOpenSettings, this.onOpenAbout, this.onDismiss, this.modifier, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}

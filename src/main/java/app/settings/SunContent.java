package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.lanleno.RunningMode;
import androidx.compose.ui.Modifier;

/**
 * Restart block that re-runs ModeBlock with the captured state, sizes, callbacks and modifier.
 */
public final class SunContent implements Function2 {
    public final RunningMode sunState;
    public final int sunSize;
    public final int flags;
    public final boolean animated;
    public final Function1 onProgress;
    public final Function1 onSettle;
    public final Function0 onToggleDemoMode;
    public final Function0 onOpenSettings;
    public final Function0 onOpenAbout;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final int flags2;

    public SunContent(RunningMode runningMode, int i10, int i11, boolean z, Function1 valueAction, Function1 valueAction2, Function0 voidAction, Function0 voidAction2, Function0 voidAction3, Function0 voidAction4, Modifier modifier2, int i12, int i13) {
        this.sunState = runningMode;
        this.sunSize = i10;
        // flags is handed to ModeBlock as an ordinary argument, not converted as change flags.
        // Only flags2 goes through updateChangedFlags.
        this.flags = i11;
        this.animated = z;
        this.onProgress = valueAction;
        this.onSettle = valueAction2;
        this.onToggleDemoMode = voidAction;
        this.onOpenSettings = voidAction2;
        this.onOpenAbout = voidAction3;
        this.onDismiss = voidAction4;
        this.modifier = modifier2;
        // i12 is not stored. The first flag word on a re-run is always 1.
        this.flags2 = i13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags2);
        SettingsScreenKt.ModeSettings(this.sunState, this.sunSize, this.flags, this.animated, this.onProgress, this.onSettle, this.onToggleDemoMode, this.onOpenSettings, this.onOpenAbout, this.onDismiss, this.modifier, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}

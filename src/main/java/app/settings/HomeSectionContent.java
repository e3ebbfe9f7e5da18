/*
 * Restart lambda for SettingsScreenKt.BlockStatus. It keeps the seven arguments of one call plus
 * the caller's flag word, and replays the call with the composer Compose supplies. invoke ignores
 * its int argument.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import screen.brightness.SliderMode;
import app.lanleno.RunningMode;

public final class HomeSectionContent implements Function2 {
    public final RunningMode sunState;
    public final SliderMode colorScheme;
    public final int sunSize;
    public final SizeInfo onProgress;
    public final Function0 onToggleDemoMode;
    public final Function0 onOpenSettings;
    public final Function0 onOpenAbout;
    public final int flags;

    public HomeSectionContent(RunningMode runningMode, SliderMode sliderMode, int sunSize, SizeInfo sizeInfo, Function0 onToggleDemoMode, Function0 onOpenSettings, Function0 onOpenAbout, int flags) {
        this.sunState = runningMode;
        this.colorScheme = sliderMode;
        this.sunSize = sunSize;
        this.onProgress = sizeInfo;
        this.onToggleDemoMode = onToggleDemoMode;
        this.onOpenSettings = onOpenSettings;
        this.onOpenAbout = onOpenAbout;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The caller's flags are kept and the force bit is ORed in, so a stored 48 becomes 49.
        // BlockStatus then runs its body on restart while keeping the caller's bits for each slot.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SettingsScreenKt.BlockStatus(this.sunState, this.colorScheme, this.sunSize, this.onProgress, this.onToggleDemoMode, this.onOpenSettings, this.onOpenAbout, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Restart lambda for SkipInEditMode: each time Compose re-invokes it,
 * SettingsScreenKt.SkipInEditMode runs again with the captured booleans, the adjusted change flags
 * and the captured default mask. Both variants make the same call.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentAction implements Function2 {

    public final int variant;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final int changedFlags;

    public final int defaultFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                {
                    // The low bit is ORed into the captured flags before RecomposeScopeImplKt.updateChangedFlags, so changedFlags
                    // 6 becomes 7.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    SettingsScreenKt.SkipInEditMode(this.firstFlag, this.secondFlag, composer, flags, this.defaultFlags);
                    break;
                }
            default:
                {
                    // defaultFlags passes through unchanged; only changedFlags is adjusted before
                    // the call.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    SettingsScreenKt.SkipInEditMode(this.firstFlag, this.secondFlag, composer, flags, this.defaultFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public ScreenContentAction(boolean firstFlag, boolean secondFlag, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}

/*
 * A restart block for MoreMenu. It captures the arguments of a MoreMenu call, and when the runtime
 * invokes it with a composer, it calls MoreMenu again with the same tint and callbacks.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart blocks of the home screen (kind 2: MoreMenu). */
public final class HomeScreenMoreMenuBlock implements Function2 {
    public final long tint;
    public final Function0 onOpenSettings;
    public final Function0 onOpenAbout;
    public final int changed;
    public final int kind;

    public HomeScreenMoreMenuBlock(long tint, Function0 onOpenSettings, Function0 onOpenAbout, int changed, int kind) {
        this.tint = tint;
        this.onOpenSettings = onOpenSettings;
        this.onOpenAbout = onOpenAbout;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The captured changed flags get bit 1 set and go through updateChangedFlags, the form
        // restart blocks pass to the composable they re-run.
        HomeScreenKt.MoreMenu(tint, onOpenSettings, onOpenAbout, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

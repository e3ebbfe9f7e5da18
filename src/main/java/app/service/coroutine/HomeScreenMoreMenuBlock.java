package app.service.coroutine;

import app.settings.HomeScreenKt;
import functions.VoidAction;
import runtime.ComposeSupport;
import androidx.compose.runtime.Composer;

/** Restart blocks of the home screen (kind 2: MoreMenu). */
public final class HomeScreenMoreMenuBlock implements functions.BiAction {
    public final long tint;
    public final VoidAction onOpenSettings;
    public final VoidAction onOpenAbout;
    public final int changed;
    public final int kind;

    public HomeScreenMoreMenuBlock(long tint, VoidAction onOpenSettings, VoidAction onOpenAbout, int changed, int kind) {
        this.tint = tint;
        this.onOpenSettings = onOpenSettings;
        this.onOpenAbout = onOpenAbout;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        HomeScreenKt.MoreMenu(tint, onOpenSettings, onOpenAbout, (Composer) composer, ComposeSupport.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

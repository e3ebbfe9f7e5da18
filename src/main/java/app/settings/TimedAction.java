/*
 * Restart lambda for NotifBlockedWarning: each time Compose re-invokes it,
 * SettingsScreenKt.NotifBlockedWarning runs again with the captured value and action.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimedAction implements Function2 {

    public final long value;

    public final Function0 action;

    public final int changedFlags;

    public TimedAction(long value, Function0 action, int changedFlags) {
        this.value = value;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is ORed into the captured flags before updateChangedFlags; changedArg is
        // only unboxed and never used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SettingsScreenKt.NotifBlockedWarning(this.value, this.action, composer, flags);
        return Unit.INSTANCE;
    }
}

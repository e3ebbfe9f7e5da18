/*
 * Replays SettingsScreenKt.PermissionScreen with three captured strings, a Function1 and two
 * Function0 callbacks when called with a composer. The stored flags are OR'd with 1, Compose's
 * force bit, before updateChangedFlags, so the screen composes on this call. The incoming
 * changedArg is only unboxed and plays no part in the call.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToolbarLambda implements Function2 {
  public final String title;
  public final String subtitle;
  public final String hint;
  public final Function1 onClick;
  public final Function0 onPrimaryClick;
  public final Function0 onSecondaryClick;
  /**
   * Change bits of the call being replayed, kept so the replay reports the same argument states.
   */
  public final int flags;

  public ToolbarLambda(final String title, final String subtitle, final String hint, Function1 onClick, Function0 onPrimaryClick, Function0 onSecondaryClick, final int flags) {
    this.title = title;
    this.subtitle = subtitle;
    this.hint = hint;
    this.onClick = onClick;
    this.onPrimaryClick = onPrimaryClick;
    this.onSecondaryClick = onSecondaryClick;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
    SettingsScreenKt.PermissionScreen(title, subtitle, hint, onClick, onPrimaryClick, onSecondaryClick, composer, updated);
    return Unit.INSTANCE;
  }
}

/*
 * Replays SettingsScreenKt.ConfirmDialog with a captured tab index, onSelect, onClick and change
 * bits when called with a composer. The stored changed gets bit 0, Compose's force bit, before
 * updateChangedFlags, so the dialog composes on this call instead of skipping.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabBarLambda implements Function2 {
  public final int tabIndex;
  public final Function1 onSelect;
  public final Function0 onClick;
  public final int changed;

  public TabBarLambda(final int tabIndex, final Function1 onSelect, final Function0 onClick, int changed) {
    this.tabIndex = tabIndex;
    this.onSelect = onSelect;
    this.onClick = onClick;
    this.changed = changed;
  }

  @Override
  public final Object invoke(final Object composerArg, final Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    // The incoming changedArg is only unboxed; the stored changed is what gets passed on.
    int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    SettingsScreenKt.ConfirmDialog(tabIndex, onSelect, onClick, composer, updated);
    return Unit.INSTANCE;
  }
}

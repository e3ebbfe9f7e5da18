/*
 * Holds everything needed to draw one settings chip (label, icon name, description, enabled and
 * selected flags, and click and long-click callbacks). When called with a composer, it makes
 * exactly one call: SettingsScreenKt.SettingsScreen with those stored values, in the order the
 * constructor received them.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipLambda implements Function2 {
  public final String label;
  public final String iconName;
  public final String description;
  public final boolean enabled;
  public final boolean selected;
  public final Function0 onClick;
  public final Function0 onLongClick;

  /**
   * The flags argument is accepted alongside the chip values, but only the seven fields above are
   * assigned.
   */
  public ChipLambda(final String label, final String iconName, final String description, final boolean enabled, final boolean selected, final Function0 onClick, final Function0 onLongClick, final int flags) {
    this.label = label;
    this.iconName = iconName;
    this.description = description;
    this.enabled = enabled;
    this.selected = selected;
    this.onClick = onClick;
    this.onLongClick = onLongClick;
  }

  @Override
  public final Object invoke(final Object composerArg, final Object changedArg) {
    // A composerArg that is not a Composer fails here with ClassCastException, before any
    // composition work starts.
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // The original change bits are lost: only updateChangedFlags(1) is passed, whatever changedArg holds.
    int updated = RecomposeScopeImplKt.updateChangedFlags(1);
    // The caller's composer is handed straight through, so SettingsScreen emits into whatever
    // group the caller has open.
    SettingsScreenKt.SettingsScreen(label, iconName, description, enabled, selected, onClick, onLongClick, composer, updated);
    return Unit.INSTANCE;
  }
}

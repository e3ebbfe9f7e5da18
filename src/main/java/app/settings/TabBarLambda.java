package app.settings;

import androidx.compose.runtime.Composer;

public final class TabBarLambda implements t4.e_2 {
  public final int tabIndex;
  public final t4.c_2 onSelect;
  public final t4.a_2 onClick;
  public final int changed;

  public TabBarLambda(final int tabIndex, final t4.c_2 onSelect, final t4.a_2 onClick, int changed) {
    this.tabIndex = tabIndex;
    this.onSelect = onSelect;
    this.onClick = onClick;
    this.changed = changed;
  }

  @Override
  public final Object f(final Object composerArg, final Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    // changedArg is ignored. The stored changed bits are reused with bit 0 forced on.
    int updated = e0.i_2.y(changed | 1);
    SettingsScreenKt.ConfirmDialog(tabIndex, onSelect, onClick, composer, updated);
    return h4.n_2.a;
  }
}

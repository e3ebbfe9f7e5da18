package app.settings;

import androidx.compose.runtime.Composer;

public final class ToolbarLambda implements t4.e_2 {
  public final String title;
  public final String subtitle;
  public final String hint;
  public final t4.c_2 onClick;
  public final t4.a_2 onPrimaryClick;
  public final t4.a_2 onSecondaryClick;
  public final int flags;

  public ToolbarLambda(final String title, final String subtitle, final String hint, t4.c_2 onClick, t4.a_2 onPrimaryClick, t4.a_2 onSecondaryClick, final int flags) {
    this.title = title;
    this.subtitle = subtitle;
    this.hint = hint;
    this.onClick = onClick;
    this.onPrimaryClick = onPrimaryClick;
    this.onSecondaryClick = onSecondaryClick;
    this.flags = flags;
  }

  @Override
  public final Object f(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    // changedArg is ignored. The stored flags are reused with bit 0 forced on.
    int updated = e0.i_2.y(flags | 1);
    // Recomposes PermissionScreen with the captured arguments.
    SettingsScreenKt.PermissionScreen(title, subtitle, hint, onClick, onPrimaryClick, onSecondaryClick, composer, updated);
    return h4.n_2.a;
  }
}

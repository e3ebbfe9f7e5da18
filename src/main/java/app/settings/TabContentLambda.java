/*
 * Wraps one Function0 in a composable body that differs by variant. The icon-button variants use
 * the change bits to skip, while variants 1–3 always call through.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import composable.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import material.Buttons;

/**
 * variant picks what is drawn: 0, 4 and default draw Buttons.iconButton with different icons, and 1–3
 * delegate to SettingsScreenKt with content.
 */
public final class TabContentLambda implements Function2 {
  public final int variant;
  public final Function0 content;

  public TabContentLambda(final Function0 content, int ignored, int variant) {
    this.variant = variant;
    this.content = content;
  }

  public TabContentLambda(final Function0 content, int variant) {
    this.variant = variant;
    this.content = content;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (variant) {
      case 0: {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless bit 1 says unchanged while force bit 0 is clear. Example: changed 2
        // skips, while 0 or 3 runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          ComposableLambda icon = SettingsScreenKt.LambdaDividerLine;
          Buttons.iconButton(content, null, false, null, null, null, icon, composer, 805306368, 510);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Variants 1–3 ignore changedArg and always pass updateChangedFlags(1), so earlier change bits are dropped.
        int updated = RecomposeScopeImplKt.updateChangedFlags(1);
        SettingsScreenKt.LightPermission(content, composer, updated);
        // Variants 1–3 break to the shared return at the end, which gives the same Unit result as
        // the early returns.
        break;
      }
      case 2: {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updated = RecomposeScopeImplKt.updateChangedFlags(1);
        SettingsScreenKt.CalibrationSection(content, composer, updated);
        break;
      }
      case 3: {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updated = RecomposeScopeImplKt.updateChangedFlags(1);
        // Variants 2 and 3 make the same CalibrationSection call.
        SettingsScreenKt.CalibrationSection(content, composer, updated);
        break;
      }
      case 4: {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          ComposableLambda icon = SettingsScreenKt.LambdaCloseIcon;
          Buttons.iconButton(content, null, false, null, null, null, icon, composer, 805306368, 510);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      // Any variant outside 0–4 draws the icon button with LambdaSectionDivider as its icon.
      default: {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          ComposableLambda icon = SettingsScreenKt.LambdaSectionDivider;
          Buttons.iconButton(content, null, false, null, null, null, icon, composer, 805306368, 510);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    }

    return Unit.INSTANCE;
  }
}

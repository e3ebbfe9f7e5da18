/*
 * Turns one UI value into a new SliderConfig and passes it to onUpdate, with mode picking which
 * field changes. Each branch copies the captured state with SliderConfig.copy$default, keeping
 * every field whose mask bit is set. A lambda built from an old state will therefore overwrite
 * changes made after it was created.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import screen.brightness.SliderConfig;
import screen.brightness.SliderPosition;
import screen.brightness.SliderThickness;
import screen.brightness.SliderLength;
import screen.brightness.LandscapeLength;
import screen.brightness.SliderColor;
import screen.brightness.SliderOpacity;

public final class UiStateUpdateLambda implements Function1 {
  /**
   * 0 to 6 each pick one field; any other value takes the default branch, which sets the seventh
   * parameter from a Boolean.
   */
  public final int mode;
  public final Function1 onUpdate;
  public final SliderConfig state;

  public UiStateUpdateLambda(Function1 onUpdate, SliderConfig state, int mode) {
    this.mode = mode;
    this.onUpdate = onUpdate;
    this.state = state;
  }

  @Override
  public final Object invoke(Object value) {
    switch (mode) {
      case 0: {
        boolean enabled = (Boolean) value;
        // Mask 127 has only bit 7 clear, so only the eighth parameter takes the new Boolean.
        SliderConfig updated = SliderConfig.copy$default(state, null, null, null, null, null, null, false, enabled, 127);
        onUpdate.invoke(updated);
        break;
      }
      case 1: {
        SliderPosition selectedMode = (SliderPosition) value;
        // A null value fails Kotlin's parameter check before any copy is made or onUpdate runs.
        Intrinsics.checkNotNullParameter(selectedMode, "it");
        SliderConfig updated = SliderConfig.copy$default(state, selectedMode, null, null, null, null, null, false, false, 254);
        onUpdate.invoke(updated);
        break;
      }
      case 2: {
        int index = (Integer) value;
        // value is an index into the enum's entries. Mask 253 has every bit set except bit 1, so
        // only the second parameter is replaced; an out-of-range index throws from the list lookup
        // and onUpdate is not called.
        SliderLength scale = SliderLength.entries.get(index);
        SliderConfig updated = SliderConfig.copy$default(state, null, scale, null, null, null, null, false, false, 253);
        onUpdate.invoke(updated);
        break;
      }
      case 3: {
        int index = (Integer) value;
        LandscapeLength step = LandscapeLength.entries.get(index);
        // Mask 251 clears only bit 2, so the third parameter takes the LandscapeLength.
        SliderConfig updated = SliderConfig.copy$default(state, null, null, step, null, null, null, false, false, 251);
        onUpdate.invoke(updated);
        break;
      }
      case 4: {
        int index = (Integer) value;
        SliderThickness range = SliderThickness.entries.get(index);
        // Mask 247 clears only bit 3, so the fourth parameter takes the SliderThickness.
        SliderConfig updated = SliderConfig.copy$default(state, null, null, null, range, null, null, false, false, 247);
        onUpdate.invoke(updated);
        break;
      }
      case 5: {
        SliderColor style = (SliderColor) value;
        Intrinsics.checkNotNullParameter(style, "it");
        // Mask 239 clears only bit 4, so the fifth parameter takes the SliderColor.
        SliderConfig updated = SliderConfig.copy$default(state, null, null, null, null, style, null, false, false, 239);
        onUpdate.invoke(updated);
        break;
      }
      case 6: {
        int index = (Integer) value;
        SliderOpacity unit = SliderOpacity.entries.get(index);
        // Mask 223 clears only bit 5, so the sixth parameter takes the SliderOpacity.
        SliderConfig updated = SliderConfig.copy$default(state, null, null, null, null, null, unit, false, false, 223);
        onUpdate.invoke(updated);
        break;
      }
      default: {
        boolean enabled = (Boolean) value;
        // Mask 191 clears only bit 6, so the Boolean replaces the seventh parameter.
        SliderConfig updated = SliderConfig.copy$default(state, null, null, null, null, null, null, enabled, false, 191);
        onUpdate.invoke(updated);
        break;
      }
    }
    return Unit.INSTANCE;
  }
}

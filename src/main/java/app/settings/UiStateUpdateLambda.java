package app.settings;

import screen.brightness.SliderConfig;
import screen.brightness.SliderMode;
import screen.brightness.SliderRange;
import screen.brightness.SliderScale;
import screen.brightness.SliderStep;
import screen.brightness.SliderStyle;
import screen.brightness.SliderUnit;

/**
 * mode picks which SliderConfig field takes value. Every other field is copied from state.
 */
public final class UiStateUpdateLambda implements t4.c_2 {
  public final int mode;
  public final t4.c_2 onUpdate;
  public final SliderConfig state;

  public UiStateUpdateLambda(t4.c_2 onUpdate, SliderConfig state, int mode) {
    this.mode = mode;
    this.onUpdate = onUpdate;
    this.state = state;
  }

  @Override
  public final Object g(Object value) {
    switch (mode) {
      case 0: {
        boolean enabled = (Boolean) value;
        // The last int is a mask with one cleared bit per replaced field: 127 clears bit 7, 254
        // bit 0, 253 bit 1, 251 bit 2, 247 bit 3, 239 bit 4, 223 bit 5 and 191 bit 6.
        SliderConfig updated = SliderConfig.copy$default(state, null, null, null, null, null, null, false, enabled, 127);
        onUpdate.g(updated);
        break;
      }
      case 1: {
        SliderMode selectedMode = (SliderMode) value;
        u4.i_2.f(selectedMode, "it");
        SliderConfig updated = SliderConfig.copy$default(state, selectedMode, null, null, null, null, null, false, false, 254);
        onUpdate.g(updated);
        break;
      }
      case 2: {
        int index = (Integer) value;
        // An index outside entries throws IndexOutOfBoundsException, and state is left unchanged.
        SliderScale scale = (SliderScale) SliderScale.entries.get(index);
        SliderConfig updated = SliderConfig.copy$default(state, null, scale, null, null, null, null, false, false, 253);
        onUpdate.g(updated);
        break;
      }
      case 3: {
        int index = (Integer) value;
        SliderStep step = (SliderStep) SliderStep.entries.get(index);
        SliderConfig updated = SliderConfig.copy$default(state, null, null, step, null, null, null, false, false, 251);
        onUpdate.g(updated);
        break;
      }
      case 4: {
        int index = (Integer) value;
        SliderRange range = (SliderRange) SliderRange.entries.get(index);
        SliderConfig updated = SliderConfig.copy$default(state, null, null, null, range, null, null, false, false, 247);
        onUpdate.g(updated);
        break;
      }
      case 5: {
        SliderStyle style = (SliderStyle) value;
        u4.i_2.f(style, "it");
        SliderConfig updated = SliderConfig.copy$default(state, null, null, null, null, style, null, false, false, 239);
        onUpdate.g(updated);
        break;
      }
      case 6: {
        int index = (Integer) value;
        SliderUnit unit = (SliderUnit) SliderUnit.entries.get(index);
        SliderConfig updated = SliderConfig.copy$default(state, null, null, null, null, null, unit, false, false, 223);
        onUpdate.g(updated);
        break;
      }
      default: {
        boolean enabled = (Boolean) value;
        SliderConfig updated = SliderConfig.copy$default(state, null, null, null, null, null, null, enabled, false, 191);
        onUpdate.g(updated);
        break;
      }
    }
    return h4.n_2.a;
  }
}

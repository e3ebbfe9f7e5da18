/*
 * Three thickness presets, each with a drawn size and a larger touch size; touchValue exceeds
 * value by 20, 24 and 28 dp respectively.
 */
package screen.brightness;

import java.util.List;

/** Drawn thickness (value) and touch/window thickness (touchValue), in dp. */
public enum SliderThickness {
    THIN(4f, 24f),
    MEDIUM(8f, 32f),
    THICK(12f, 40f);

    public static final List<SliderThickness> entries = List.of(values());
    public final float value;
    public final float touchValue;

    SliderThickness(float value, float touchValue) {
        this.value = value;
        this.touchValue = touchValue;
    }
}

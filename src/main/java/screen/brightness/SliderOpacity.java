/*
 * Three fixed alpha levels for the strip, each holding its float in value; entries lists them in
 * declaration order.
 */
package screen.brightness;

import java.util.List;

/** Base alpha of the strip. */
public enum SliderOpacity {
    LOW(0.4f),
    MEDIUM(0.7f),
    HIGH(1.0f);

    public static final List<SliderOpacity> entries = List.of(values());
    public final float value;

    SliderOpacity(float value) {
        this.value = value;
    }
}

/*
 * Three portrait strip lengths in dp, each longer than the matching landscape length; entries is
 * immutable and in declaration order.
 */
package screen.brightness;

import java.util.List;

/** Strip length in portrait, in dp. */
public enum SliderLength {
    SHORT(160f),
    MEDIUM(240f),
    LONG(320f);

    public static final List<SliderLength> entries = List.of(values());
    public final float value;

    SliderLength(float value) {
        this.value = value;
    }
}

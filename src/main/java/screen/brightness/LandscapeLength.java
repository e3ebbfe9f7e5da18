/*
 * Three landscape strip lengths in dp, with entries as an immutable list in declaration order.
 */
package screen.brightness;

import java.util.List;

/** Strip length in landscape, in dp. */
public enum LandscapeLength {
    SHORT(120f),
    MEDIUM(180f),
    LONG(240f);

    public static final List<LandscapeLength> entries = List.of(values());
    public final float value;

    LandscapeLength(float value) {
        this.value = value;
    }
}

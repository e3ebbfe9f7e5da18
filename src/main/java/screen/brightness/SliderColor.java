/*
 * Three strip colours stored as ARGB ints; each literal has alpha FF, so every value is negative.
 */
package screen.brightness;

/** Fill and stripe colour of the strip (ARGB). */
public enum SliderColor {
    WHITE(0xFFFFFFFF),
    AMBER(0xFFFFB300),
    SKY(0xFF4FC3F7);

    public final int argb;

    SliderColor(int argb) {
        this.argb = argb;
    }
}

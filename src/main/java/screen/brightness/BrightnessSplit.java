/*
 * Immutable pair of a brightness and a veil alpha, both floats, stored without any range check.
 */
package screen.brightness;

/** Répartition entre luminosité et opacité du voile. */
public final class BrightnessSplit {
    public final float brightness;
    public final float veilAlpha;

    public BrightnessSplit(float brightness, float veilAlpha) {
        this.brightness = brightness;
        this.veilAlpha = veilAlpha;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BrightnessSplit)) return false;
        BrightnessSplit that = (BrightnessSplit) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, and
        // Float.hashCode follows the same bit-based rule, so equals and hashCode agree.
        return Float.compare(this.brightness, that.brightness) == 0
                && Float.compare(this.veilAlpha, that.veilAlpha) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.brightness);
        result = result * 31 + Float.hashCode(this.veilAlpha);
        return result;
    }

    @Override
    public final String toString() {
        return "Split(brightness=" + this.brightness + ", veilAlpha=" + this.veilAlpha + ")";
    }
}

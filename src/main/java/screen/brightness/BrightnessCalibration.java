/*
 * Maps a 0..1 slider fraction to a level between min and max and back, using three calibration
 * points. The fraction 0.5 always lands on half, and each half of the slider interpolates linearly
 * in log space, so equal slider steps give equal level ratios. toLevel and toFraction invert each
 * other up to rounding and clamping, and equality and hashing cover only the three levels.
 */
package screen.brightness;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * Étalonnage en trois paliers (min, half, max) : chaque moitié du curseur
 * suit une interpolation log-linéaire entre deux paliers.
 */
public final class BrightnessCalibration implements BrightnessMapping {
    public final int min;
    public final int half;
    public final int max;

    /**
     * Fields are assigned first, then 1 <= min < half < max <= 255 is enforced; this keeps every
     * logarithm finite and both denominators in toFraction non-zero.
     */
    public BrightnessCalibration(int min, int half, int max) {
        this.min = min;
        this.half = half;
        this.max = max;
        if (min < 1 || min >= half || half >= max || max > 255) {
            throw new IllegalArgumentException("étalonnage invalide : " + min + ", " + half + ", " + max);
        }
    }

    @Override
    public final int toLevel(float fraction) {
        double t = RangesKt.coerceIn(fraction, 0.0f, 1.0f);
        // Example with min 1, half 16, max 255: t = 0.25 gives exp(0.5 * ln 16) = 4, and t = 0.75
        // gives sqrt(16 * 255) ≈ 63.9, rounded to 64.
        double log = t <= 0.5d ? Math.log(this.min) + ((t / 0.5d) * (Math.log(this.half) - Math.log(this.min))) : Math.log(this.half) + (((t - 0.5d) / 0.5d) * (Math.log(this.max) - Math.log(this.half)));
        return RangesKt.coerceIn(MathKt.roundToInt(Math.exp(log)), this.min, this.max);
    }

    @Override
    public final float toFraction(int level) {
        // Clamping first keeps the logarithm defined for zero or negative levels; with the example
        // calibration, level 4 maps back to 0.25.
        int clamped = RangesKt.coerceIn(level, this.min, this.max);
        double log = Math.log(clamped);
        double log2 = Math.log(this.min);
        double log3 = Math.log(this.half);
        double log4 = Math.log(this.max);
        if (log <= log3) {
            return RangesKt.coerceIn((float) (((log - log2) * 0.5d) / (log3 - log2)), 0.0f, 1.0f);
        }
        return RangesKt.coerceIn((float) (((log - log3) * 0.5d) / (log4 - log3) + 0.5d), 0.0f, 1.0f);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrightnessCalibration)) {
            return false;
        }
        BrightnessCalibration brightnessCalibration = (BrightnessCalibration) o;
        return this.min == brightnessCalibration.min && this.half == brightnessCalibration.half && this.max == brightnessCalibration.max;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.max) + (Integer.hashCode(this.min) * 31 + Integer.hashCode(this.half)) * 31;
    }

    @Override
    public final String toString() {
        return "BrightnessCalibration(min=" + this.min + ", half=" + this.half + ", max=" + this.max + ")";
    }
}

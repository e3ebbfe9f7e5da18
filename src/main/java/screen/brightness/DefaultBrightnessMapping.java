/*
 * Stateless default mapping whose two curve pieces meet at t = 0.5, where the curve is 1 and the
 * level rounds to 22; the exponential piece reaches 12 at t = 1, giving level 255.
 */
package screen.brightness;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * Courbe par défaut : quadratique sur la première moitié du curseur,
 * exponentielle sur la seconde, ramenée à 1..255.
 */
public final class DefaultBrightnessMapping implements BrightnessMapping {
    public static final DefaultBrightnessMapping INSTANCE = new DefaultBrightnessMapping();

    @Override
    public int toLevel(float fraction) {
        double t = RangesKt.coerceIn(fraction, 0.0d, 1.0d);
        double curve = t <= 0.5d ? Math.pow(t / 0.5d, 2.0d) : Math.exp((t - 0.55991073d) / 0.17883277d) + 0.28466892d;
        return RangesKt.coerceIn(MathKt.roundToInt(RangesKt.coerceIn(curve / 12.0d, 0.0d, 1.0d) * 254 + 1), 1, 255);
    }

    @Override
    public float toFraction(int level) {
        // Inverts toLevel: level 1 gives 0, level 22 gives about 0.498 and level 255 about 1.0.
        double normalized = (level - 1) / 254.0d;
        double clamped = RangesKt.coerceIn(normalized, 0.0d, 1.0d);
        double scaled = 12.0d * clamped;
        return (float) RangesKt.coerceIn(scaled <= 1.0d ? Math.sqrt(scaled) * 0.5d : (Math.log(scaled - 0.28466892d) * 0.17883277d) + 0.55991073d, 0.0d, 1.0d);
    }
}

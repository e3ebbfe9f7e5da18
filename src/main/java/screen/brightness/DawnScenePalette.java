/*
 * Builds a sunrise scene for a delay: sceneAt picks the two reference scenes around the delay with
 * interpolateStops, blends their colours channel by channel, sends the blended background through
 * pickReadableColors to choose a text colour and raise contrast, and blends sunTop from its own
 * stop list the same way. contrastRatio, relativeLuminance and linearize give the luminance-based
 * contrast used for that choice. All stop lists are built once at class loading and shared.
 */
package screen.brightness;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * Palette du lever de soleil : scènes de référence interpolées selon un
 * délai sur une échelle logarithmique, avec une couleur de texte choisie
 * pour rester lisible sur le fond.
 */
public abstract class DawnScenePalette {
    public static final DawnScene darkScene;
    public static final DawnScene dimScene;
    /**
     * Keys must ascend for interpolateStops; since sceneByDelay starts at 30, every delay up to 30
     * gives the first scene unblended, while sunTopByDelay already varies from 5.
     */
    public static final List sunTopByDelay;
    public static final List sceneByDelay;
    public static final List backgroundByProgress;

    static {
        DawnScene purpleScene = new DawnScene(200.0f, -9822342, -41334, -1);
        DawnScene orangeScene = new DawnScene(170.0f, -38091, -11713, -15070718);
        darkScene = new DawnScene(290.0f, -15002554, -12899190, -1);
        dimScene = new DawnScene(110.0f, -11713, -1, -15070718);
        sunTopByDelay = CollectionsKt.listOf(new Pair(5, Float.valueOf(245.0f)), new Pair(30, Float.valueOf(200.0f)), new Pair(60, Float.valueOf(170.0f)), new Pair(720, Float.valueOf(125.0f)));
        sceneByDelay = CollectionsKt.listOf(new Pair(30, purpleScene), new Pair(60, orangeScene), new Pair(720, dimScene));
        backgroundByProgress = CollectionsKt.listOf(new Pair(Float.valueOf(0.0f), darkScene), new Pair(Float.valueOf(0.33333334f), purpleScene), new Pair(Float.valueOf(0.6666667f), orangeScene), new Pair(Float.valueOf(1.0f), dimScene));
    }

    /**
     * Lighter over darker luminance, each plus 0.05, so the result runs from 1 for equal
     * luminances up to 21, and argument order does not matter.
     */
    public static double contrastRatio(int colorA, int colorB) {
        double luminanceA = relativeLuminance(colorA);
        double luminanceB = relativeLuminance(colorB);
        return (Math.max(luminanceA, luminanceB) + 0.05d) / (Math.min(luminanceA, luminanceB) + 0.05d);
    }

    public static DawnScene sceneAt(int delay) {
        int clampedDelay;
        if (delay < 1) {
            clampedDelay = 1;
        } else {
            clampedDelay = delay;
        }
        Triple sceneStops = interpolateStops(clampedDelay, sceneByDelay);
        DawnScene fromScene = (DawnScene) sceneStops.getFirst();
        DawnScene toScene = (DawnScene) sceneStops.getSecond();
        float fraction = ((Number) sceneStops.getThird()).floatValue();
        // Only the background may be shifted for contrast; the sun colour is blended but never
        // adjusted.
        Pair readableColors = pickReadableColors(mixColor(fraction, fromScene.background, toScene.background), null);
        int background = ((Number) readableColors.getFirst()).intValue();
        int text = ((Number) readableColors.getSecond()).intValue();
        int sun = mixColor(fraction, fromScene.sun, toScene.sun);
        Triple sunTopStops = interpolateStops(clampedDelay, sunTopByDelay);
        float sunTopFrom = ((Number) sunTopStops.getFirst()).floatValue();
        // Example for delay 45: the fraction is ln(45/30) / ln(60/30) ≈ 0.585 between the 30 and
        // 60 stops, so sunTop is 200 + (170 - 200) * 0.585 ≈ 182.5.
        return new DawnScene(((((Number) sunTopStops.getSecond()).floatValue() - sunTopFrom) * ((Number) sunTopStops.getThird()).floatValue()) + sunTopFrom, background, sun, text);
    }

    /**
     * Masking after the arithmetic shift gives an unsigned 0..255 channel even for the alpha byte
     * of negative colours; the blend is rounded and masked again.
     */
    public static final int mixChannel(float fraction, int from, int to, int shift) {
        int fromChannel = (from >> shift) & 255;
        return MathKt.roundToInt((((to >> shift) & 255) - fromChannel) * fraction + fromChannel) & 255;
    }

    /**
     * Alpha is blended too; the fraction is clamped, so 0 returns from and 1 returns to.
     */
    public static int mixColor(float fraction, int from, int to) {
        float t = RangesKt.coerceIn(fraction, 0.0f, 1.0f);
        return (mixChannel(t, from, to, 24) << 24) | (mixChannel(t, from, to, 16) << 16) | (mixChannel(t, from, to, 8) << 8) | mixChannel(t, from, to, 0);
    }

    public static double relativeLuminance(int color) {
        return (linearize((color >> 16) & 255) * 0.2126d) + (linearize((color >> 8) & 255) * 0.7152d) + (linearize(color & 255) * 0.0722d);
    }

    public static final double linearize(int channel) {
        double d = channel / 255.0d;
        return d <= 0.03928d ? d / 12.92d : Math.pow((d + 0.055d) / 1.055d, 2.4d);
    }

    /**
     * Choisit la couleur de texte la plus contrastée, puis assombrit ou
     * éclaircit le fond jusqu'à un contraste d'au moins 4,5 (40 pas au plus).
     */
    public static Pair pickReadableColors(int background, Integer preferredText) {
        int text;
        int target = -1;
        if (contrastRatio(background, -1) >= contrastRatio(background, -15070718)) {
            text = -1;
        } else {
            text = -15070718;
        }
        if (preferredText != null) {
            int preferred = preferredText.intValue();
            // A caller's preferred text colour wins only if it gives up less than 0.3 of contrast
            // ratio against the best choice.
            if (preferred != text && contrastRatio(background, text) - contrastRatio(background, preferred) < 0.3d) {
                text = preferred;
            }
        }
        if (text != -15070718) {
            target = -16777216;
        }
        int steps = 0;
        // Each step moves every channel 3% toward the target, which is -1 when the text is
        // -15070718 and -16777216 for any other text; after 40 steps the loop stops even if the
        // ratio is still under 4.5.
        while (contrastRatio(background, text) < 4.5d && steps < 40) {
            background = mixColor(0.03f, background, target);
            steps++;
        }
        return new Pair(Integer.valueOf(background), Integer.valueOf(text));
    }

    /**
     * Returns lower value, upper value and a log-scale fraction between them; at or beyond either
     * end it returns that end's value twice with fraction 0.
     */
    public static Triple interpolateStops(int delay, List stops) {
        if (delay <= ((Number) ((Pair) CollectionsKt.first(stops)).getFirst()).intValue()) {
            return new Triple(((Pair) CollectionsKt.first(stops)).getSecond(), ((Pair) CollectionsKt.first(stops)).getSecond(), Float.valueOf(0.0f));
        }
        if (delay >= ((Number) ((Pair) CollectionsKt.last(stops)).getFirst()).intValue()) {
            return new Triple(((Pair) CollectionsKt.last(stops)).getSecond(), ((Pair) CollectionsKt.last(stops)).getSecond(), Float.valueOf(0.0f));
        }
        Iterator iterator = stops.iterator();
        int index = 0;
        // Finds the first stop whose key is at least the delay; the end checks above guarantee it
        // exists and is not the first, so index - 1 is valid.
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            } else if (((Number) ((Pair) iterator.next()).getFirst()).intValue() >= delay) {
                break;
            } else {
                index++;
            }
        }
        Pair lowerStop = (Pair) stops.get(index - 1);
        int lowerDelay = ((Number) lowerStop.getFirst()).intValue();
        Object lowerValue = lowerStop.getSecond();
        Pair upperStop = (Pair) stops.get(index);
        int upperDelay = ((Number) upperStop.getFirst()).intValue();
        Object upperValue = upperStop.getSecond();
        double log = Math.log(delay);
        double d = lowerDelay;
        // A delay equal to an inner key gives fraction 1 toward that stop, e.g. 60 in
        // sunTopByDelay yields lower 30, upper 60 and sunTop 170.
        return new Triple(lowerValue, upperValue, Float.valueOf((float) ((log - Math.log(d)) / (Math.log(upperDelay) - Math.log(d)))));
    }
}

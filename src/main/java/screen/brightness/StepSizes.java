package screen.brightness;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Valeurs de pas autorisées : 10, 15, 20, 30. Une valeur hors de cet
 * ensemble est ramenée à 15.
 */
public abstract class StepSizes {
    public static final List allowedSteps = CollectionsKt.listOf(new Integer[]{10, 15, 20, 30});

    public static int sanitizeStep(int step) {
        // Any value outside the list, including 0 or a negative, becomes 15.
        return allowedSteps.contains(step) ? step : 15;
    }
}

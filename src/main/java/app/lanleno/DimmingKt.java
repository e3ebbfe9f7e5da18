package app.lanleno;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.ranges.RangesKt;

// Dimming level shared across the app; 0 means no dimming.
public abstract class DimmingKt {
    public static final MutableStateFlow<Float> dimLevel = StateFlowKt.MutableStateFlow(0.0f);
    // Read-only view of the dimming level.
    public static final StateFlow<Float> dimLevelFlow = FlowKt.asStateFlow(dimLevel);

    // Resets the dimming level to 0.
    public static void setDimmed() {
        setLevel(0.0f);
    }

    // Sets the dimming level, kept within 0..0.8.
    public static void setLevel(float level) {
        dimLevel.setValue(RangesKt.coerceIn(level, 0.0f, 0.8f));
    }

    /**
     * Any level above 0 counts as dimmed.
     */
    public static boolean isDimmed() {
        return ((Number) dimLevel.getValue()).floatValue() > 0.0f;
    }
}

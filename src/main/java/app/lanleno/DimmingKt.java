package app.lanleno;

import g5.h0_2;
import g5.t_2;
import g5.y_2;

import p.s_2;

// Dimming level shared across the app; 0 means no dimming.
public abstract class DimmingKt {
    public static final h0_2 dimLevel = y_2.b(0.0f);
    // Read-only view of the dimming level.
    public static final t_2 dimLevelFlow = new t_2(dimLevel);

    // Resets the dimming level to 0.
    public static void setDimmed() {
        dimLevel.i(null, Float.valueOf(s_2.i(0.0f, 0.0f, 0.8f)));
    }

    /**
     * Any level above 0 counts as dimmed.
     */
    public static boolean isDimmed() {
        return ((Number) dimLevel.getValue()).floatValue() > 0.0f;
    }
}

/*
 * Creates a new int snapshot state from length, snapped to steps of 5 and kept within 5..720.
 */
package app.settings;

import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class ThicknessProvider implements Function0 {
    public final int length;

    public ThicknessProvider(int length) {
        this.length = length;
    }

    /**
     * For example, 12 gives 2.4, rounded to 2, so 10. Zero becomes 5, and 1000 becomes 720.
     */
    @Override
    public final Object invoke() {
        // rounds to a multiple of 5 within 5..720
        return SnapshotIntStateKt.mutableIntStateOf(RangesKt.coerceIn(Math.round(((float) this.length) / 5.0f) * 5, 5, 720));
    }
}

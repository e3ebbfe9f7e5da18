package ranges;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/** The float range 0..endInclusive. */
public final class ClosedFloatRange {
    public final ClosedFloatingPointRange<Float> range;

    public ClosedFloatRange(float endInclusive) { range = RangesKt.rangeTo(0f, endInclusive); }
}

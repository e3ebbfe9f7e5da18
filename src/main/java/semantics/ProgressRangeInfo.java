package semantics;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;

/** ProgressBarRangeInfo(current, range, steps). */
public final class ProgressRangeInfo {
    public static final Object defaultRange = ProgressBarRangeInfo.Companion;
    public final ProgressBarRangeInfo info;

    public ProgressRangeInfo(float current, ranges.ClosedFloatRange range, int steps) { info = new ProgressBarRangeInfo(current, range.range, steps); }
}

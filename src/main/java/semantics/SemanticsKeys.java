package semantics;

import androidx.compose.ui.semantics.SemanticsProperties;

/** SemanticsProperties: labelKey is StateDescription, rangeKey ProgressBarRangeInfo. */
public final class SemanticsKeys {
    public static final SemanticsKey labelKey = new SemanticsKey(SemanticsProperties.INSTANCE.getStateDescription());
    public static final SemanticsKey rangeKey = new SemanticsKey(SemanticsProperties.INSTANCE.getProgressBarRangeInfo());
}

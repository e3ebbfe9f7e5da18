/*
 * Reads three Compose semantics keys from the SemanticsProperties and SemanticsActions singletons
 * once, at class load, so every caller shares the same key objects; properties is an empty array.
 */
package semantics;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import kotlin.reflect.KProperty;

/** SemanticsProperties' StateDescription and ProgressBarRangeInfo keys, SemanticsActions' SetProgress, and the delegated-properties table. */
public final class SemanticsKeys {
    public static final SemanticsPropertyKey labelKey = SemanticsProperties.INSTANCE.getStateDescription();
    public static final SemanticsPropertyKey rangeKey = SemanticsProperties.INSTANCE.getProgressBarRangeInfo();
    public static final SemanticsPropertyKey setProgress = SemanticsActions.INSTANCE.getSetProgress();
    public static final KProperty[] properties = new KProperty[0];
}

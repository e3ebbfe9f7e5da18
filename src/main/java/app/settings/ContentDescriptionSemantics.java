/*
 * Semantics block for a progress control. It gives the node a content description, a label under a
 * custom key, a progress range, and a set-progress accessibility action that forwards to
 * onValueChange. Compose calls the block with the semantics receiver as its argument each time
 * that node's semantics are built.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.AccessibilityAction;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import semantics.SemanticsKeys;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

public final class ContentDescriptionSemantics implements Function1 {
    public final String description;
    public final String label;
    public final float progress;
    public final Function1 onValueChange;

    public ContentDescriptionSemantics(String description, String label, float progress, Function1 onValueChange) {
        this.description = description;
        this.label = label;
        this.progress = progress;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
        // A null receiver throws here, before any property is written.
        Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semanticsScope, this.description);
        SemanticsPropertyKey semanticsKey = SemanticsKeys.labelKey;
        KProperty[] propertyRefArr = SemanticsKeys.properties;
        semanticsScope.set(semanticsKey, this.label);
        Object obj2 = ProgressBarRangeInfo.Companion;
        // Progress is reported against the fixed range 0 to 1, so the stored value must already be
        // scaled to it. For example, 0.4 is read as 40%.
        semanticsScope.set(SemanticsKeys.rangeKey, new ProgressBarRangeInfo(this.progress, RangesKt.rangeTo(0.0f, 1.0f), 19));
        // The action carries no custom label (null). It wraps onValueChange in a WrappedAction of
        // kind 0.
        WrappedAction wrappedAction = new WrappedAction(this.onValueChange, 0);
        semanticsScope.set(SemanticsKeys.setProgress, new AccessibilityAction(null, wrappedAction));
        return Unit.INSTANCE;
    }
}

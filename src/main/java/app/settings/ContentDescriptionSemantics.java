package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ranges.ClosedFloatRange;
import reflect.PropertyRef;
import semantics.AccessibilityAction;
import semantics.ProgressRangeInfo;
import semantics.SemanticsActions;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsKt;
import semantics.SemanticsScope;

/**
 * Semantics block for the slider. It exposes a content description, a label, the current progress
 * and a set-progress action to accessibility services.
 */
public final class ContentDescriptionSemantics implements Function1 {
    public final String description;
    public final String label;
    public final float progress;
    public final Function1 onValueChange;

    public ContentDescriptionSemantics(String str, String str2, float f10, Function1 valueAction) {
        this.description = str;
        this.label = str2;
        this.progress = f10;
        this.onValueChange = valueAction;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsScope semanticsScope = (SemanticsScope) obj;
        Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
        SemanticsKt.setContentDescription(semanticsScope, this.description);
        SemanticsKey semanticsKey = SemanticsKeys.labelKey;
        PropertyRef[] propertyRefArr = SemanticsKt.properties;
        semanticsScope.set(semanticsKey, this.label);
        Object obj2 = ProgressRangeInfo.defaultRange;
        // The progress is reported as passed in. Nothing here clamps it to the range.
        semanticsScope.set(SemanticsKeys.rangeKey, new ProgressRangeInfo(this.progress, new ClosedFloatRange(1.0f), 19));
        WrappedAction wrappedAction = new WrappedAction(this.onValueChange, 0);
        // Set-progress requests from accessibility services are forwarded to onValueChange through
        // WrappedAction kind 0. The action carries no label.
        semanticsScope.set(SemanticsActions.setProgress, new AccessibilityAction(null, wrappedAction));
        return Unit.INSTANCE;
    }
}

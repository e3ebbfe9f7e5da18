package semantics;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;

public final class SemanticsKt {
    public static final reflect.PropertyRef[] properties = new reflect.PropertyRef[0];

    public static void setContentDescription(SemanticsScope scope, String text) { SemanticsPropertiesKt.setContentDescription(scope.receiver, text); }
}

package layout;

import androidx.compose.runtime.Composer;

public class BoxKt {
    public static measure.MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagate) {
        return new measure.MeasurePolicy(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((androidx.compose.ui.Alignment) ui.AlignmentValue.real(alignment), propagate));
    }

    public static void Box(androidx.compose.ui.Modifier m, Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(ui.Modifier.real(m), composer, changed);
    }
}

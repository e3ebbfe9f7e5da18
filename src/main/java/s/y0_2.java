package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import ui.AlignmentValue;

/** RowKt.rowMeasurePolicy. */
public final class y0_2 {
    public static z0_2 a(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new z0_2(RowKt.rowMeasurePolicy((Arrangement.Horizontal) AlignmentValue.real(arrangement), (Alignment.Vertical) AlignmentValue.real(alignment), composer, changed));
    }
}

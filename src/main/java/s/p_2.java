package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import ui.AlignmentValue;

/** ColumnKt.columnMeasurePolicy. */
public final class p_2 {
    public static r_2 a(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new r_2(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) AlignmentValue.real(arrangement), (Alignment.Horizontal) AlignmentValue.real(alignment), composer, changed));
    }
}

/*
 * Reserves no leading margin. Instead, while the margin is being drawn for an ellipsized last
 * line, it translates the canvas horizontally by that line's combined left and right ellipsis
 * padding.
 */
package app.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt;

import kotlin.jvm.internal.Intrinsics;

public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {
    @Override
    public final int getLeadingMargin(boolean first) {
        return 0;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Without a layout or a paint the paddings cannot be measured, so the canvas is not moved.
        if (layout == null || paint == null) {
            return;
        }
        int lineForOffset = layout.getLineForOffset(start);
        // Only the last line, when it is ellipsized, gets shifted.
        if (lineForOffset == layout.getLineCount() - 1) {
            if (layout.getEllipsisCount(lineForOffset) > 0) {
                float x1 = IndentationFixSpan_androidKt.getEllipsizedLeftPadding(layout, lineForOffset, paint);
                float y = IndentationFixSpan_androidKt.getEllipsizedRightPadding(layout, lineForOffset, paint) + x1;
                // A zero total means no shift, so the canvas is left untouched.
                if (y == 0.0f) {
                    return;
                }
                Intrinsics.checkNotNull(canvas);
                canvas.translate(y, 0.0f);
            }
        }
    }
}

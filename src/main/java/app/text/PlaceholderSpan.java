/*
 * Replacement span that takes up room in a line but draws nothing. getSize records the paint's
 * font metrics, sets width and height, and writes adjusted metrics back to the caller. getWidth
 * and getHeight refuse to be read before that, and getFontMetrics fails until the metrics have
 * been captured.
 */
package app.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.compose.ui.text.internal.InlineClassHelperKt;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderSpan extends ReplacementSpan {
    public Paint.FontMetricsInt fontMetrics;
    public int height;
    public int width;
    public boolean laidOut;

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
        throw null;
    }

    public final int getWidth() {
        // laidOut is set only by getSize. Reading earlier goes to InlineClassHelperKt.throwIllegalStateException.
        if (!this.laidOut) {
            InlineClassHelperKt.throwIllegalStateException("PlaceholderSpan is not laid out yet.");
        }
        return this.width;
    }

    public final int getHeight() {
        if (!this.laidOut) {
            InlineClassHelperKt.throwIllegalStateException("PlaceholderSpan is not laid out yet.");
        }
        return this.height;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Typical metrics such as ascent -20 and descent 5 pass this check; a descent at or above
        // the ascent's level throws.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            InlineClassHelperKt.throwIllegalArgumentException("Invalid fontMetrics: line height can not be negative.");
        }
        // Both sizes come out as ceil(0) = 0, so getSize returns 0.
        this.height = (int) ((float) Math.ceil((double) 0.0f));
        this.width = (int) ((float) Math.ceil((double) 0.0f));
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = getFontMetrics().ascent;
            fontMetricsInt.descent = getFontMetrics().descent;
            fontMetricsInt.leading = getFontMetrics().leading;
            // Ascent is capped at -width; with a width of 0, a positive ascent becomes 0 and a
            // negative one is kept.
            if (fontMetricsInt.ascent > (-getWidth())) {
                fontMetricsInt.ascent = -getWidth();
            }
            // top and bottom are widened so they enclose the possibly adjusted ascent and descent.
            fontMetricsInt.top = Math.min(getFontMetrics().top, fontMetricsInt.ascent);
            fontMetricsInt.bottom = Math.max(getFontMetrics().bottom, fontMetricsInt.descent);
        }
        return getHeight();
    }
}

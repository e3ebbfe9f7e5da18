/*
 * Base for painters. draw caches alpha and colour filter so that the subclass hooks setAlpha and
 * setColorFilter run only when a value changes. It then narrows the canvas to the requested size
 * and calls onDraw. The requested size and the canvas size are both packed as two floats' bits,
 * width in the high 32 bits and height in the low 32.
 */
package app.painter;

import graphics.Transform;
import graphics.PainterDrawScope;

import androidx.compose.ui.graphics.ColorFilter;

import graphics.CanvasScope;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.graphics.Paint;

public abstract class Painter {
    public float alpha = 1.0f;
    public Paint paint;
    public ColorFilter colorFilter;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public abstract long getIntrinsicSize();

    public abstract void onDraw(PainterDrawScope scope);

    public abstract void setAlpha(float f);

    public abstract void setColorFilter(ColorFilter colorFilter);

    public final void draw(PainterDrawScope scope, long j, float f, ColorFilter colorFilter) {
        CanvasScope drawContext = scope.canvas;
        if (this.alpha != f) {
            setAlpha(f);
            this.alpha = f;
        }
        if (!Intrinsics.areEqual(this.colorFilter, colorFilter)) {
            setColorFilter(colorFilter);
            this.colorFilter = colorFilter;
        }
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        if (this.layoutDirection != layoutDirection) {
            this.layoutDirection = layoutDirection;
        }
        // How far the canvas exceeds the requested size on each axis; a 200 x 100 canvas and a 150
        // x 80 request give 50 and 20 as the right and bottom inset.
        float intBitsToFloat = Float.intBitsToFloat((int) (drawContext.size() >> 32)) - Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (drawContext.size() & 4294967295L)) - Float.intBitsToFloat((int) (j & 4294967295L));
        // Limit drawing to the requested size, and undo the inset afterwards.
        ((Transform) drawContext.context.transform).inset(0.0f, 0.0f, intBitsToFloat, intBitsToFloat2);
        // Nothing is drawn at zero or negative alpha, or when either requested dimension is not
        // positive, but the inset is still undone.
        if (f > 0.0f) {
            try {
                if (Float.intBitsToFloat((int) (j >> 32)) > 0.0f && Float.intBitsToFloat((int) (j & 4294967295L)) > 0.0f) {
                    onDraw(scope);
                }
            } catch (Throwable th) {
                ((Transform) drawContext.context.transform).inset(-0.0f, -0.0f, -intBitsToFloat, -intBitsToFloat2);
                throw th;
            }
        }
        ((Transform) drawContext.context.transform).inset(-0.0f, -0.0f, -intBitsToFloat, -intBitsToFloat2);
    }
}

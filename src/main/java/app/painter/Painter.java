package app.painter;

import app.dispatch.j_2;

import b1.g_2;

import d1.c_2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.LayoutDirection;

import t1.f0_2;

/**
 * Base painter. draw remembers alpha and color filter and hands them to the subclass only when
 * they change.
 */
public abstract class Painter {
    public float alpha = 1.0f;
    public g_2 paint;
    public b1.l_2 colorFilter;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public abstract long getIntrinsicSize();

    public abstract void onDraw(f0_2 scope);

    public abstract void setAlpha(float f);

    public abstract void setColorFilter(b1.l_2 colorFilter);

    public final void draw(f0_2 scope, long j, float f, b1.l_2 colorFilter) {
        c_2 drawContext = scope.d;
        // Exact float comparison, so drawing again with the same alpha does not call setAlpha
        // again.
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
        // Draw size minus requested size, taken from two packed float pairs. For example 200 - 150
        // gives a right inset of 50.
        float intBitsToFloat = Float.intBitsToFloat((int) (drawContext.d() >> 32)) - Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (drawContext.d() & 4294967295L)) - Float.intBitsToFloat((int) (j & 4294967295L));
        // Limit drawing to the requested size, and undo the inset afterwards.
        ((j_2) drawContext.e.e).p(0.0f, 0.0f, intBitsToFloat, intBitsToFloat2);
        // Zero or negative alpha skips onDraw, as does a zero or negative requested width or
        // height. The inset is still undone below.
        if (f > 0.0f) {
            try {
                if (Float.intBitsToFloat((int) (j >> 32)) > 0.0f && Float.intBitsToFloat((int) (j & 4294967295L)) > 0.0f) {
                    onDraw(scope);
                }
            } catch (Throwable th) {
                ((j_2) drawContext.e.e).p(-0.0f, -0.0f, -intBitsToFloat, -intBitsToFloat2);
                // The inset was already reversed above, so a failing onDraw does not leave it
                // applied to later drawing.
                throw th;
            }
        }
        ((j_2) drawContext.e.e).p(-0.0f, -0.0f, -intBitsToFloat, -intBitsToFloat2);
    }
}

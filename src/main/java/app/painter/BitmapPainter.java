/*
 * Draws one bitmap, whole, into the area that Painter.draw leaves after its inset. The constructor
 * packs the bitmap's width and height into one long, which serves as the source size, the
 * intrinsic size and part of the equality key. setAlpha and setColorFilter only store values, and
 * onDraw reads them on each draw. Alpha and colour filter are left out of equals and hashCode.
 */
package app.painter;

import graphics.CanvasScope;
import hashing.HashCodes;

import graphics.PainterDrawScope;

import graphics.BitmapImage;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.ColorFilter;

import units.UnitValues;

public final class BitmapPainter extends Painter {
    /**
     * Width is in the high 32 bits and height in the low 32, so a 640 x 480 bitmap gives (640L <<
     * 32) | 480.
     */
    public final long packedSize;
    public final BitmapImage image;
    /**
     * Starts at 1.0 like Painter.alpha, so a first draw at full alpha leaves it untouched.
     */
    public float layerAlpha;
    public ColorFilter pendingColorFilter;
    public final int filterQuality = 1;
    public final long intrinsicSize;

    @Override
    public final void setAlpha(float f) {
        this.layerAlpha = f;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.pendingColorFilter = colorFilter;
    }

    @Override
    public final long getIntrinsicSize() {
        return UnitValues.intSizeToSize(intrinsicSize);
    }

    @Override
    public final void onDraw(PainterDrawScope scope) {
        CanvasScope drawScope = scope.canvas;
        // Rounds the canvas's float width and height, held as float bits in the two halves of
        // size(), and repacks them the same way as packedSize; a 100.4 x 50.6 canvas gives 100 and
        // 51.
        long j = (long) Math.round(Float.intBitsToFloat((int) (drawScope.size() >> 32))) << 32 | (Math.round(Float.intBitsToFloat((int) (drawScope.size() & 4294967295L))) & 4294967295L);
        float f = this.layerAlpha;
        ColorFilter colorFilter = this.pendingColorFilter;
        int i = this.filterQuality;
        CanvasScope.drawImage(scope, this.image, this.packedSize, j, f, colorFilter, i, 328);
    }

    public BitmapPainter(BitmapImage image) {
        this.image = image;
        this.packedSize = (long) image.bitmap.getWidth() << 32 | image.bitmap.getHeight() & 4294967295L;
        // The source rectangle has to lie inside the bitmap.
        if (!(((int) 0L) >= 0 && ((int) 0L) >= 0 && ((int) (this.packedSize >> 32)) >= 0 && ((int) (this.packedSize & 4294967295L)) >= 0 && ((int) (this.packedSize >> 32)) <= image.bitmap.getWidth() && ((int) (this.packedSize & 4294967295L)) <= image.bitmap.getHeight())) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.intrinsicSize = this.packedSize;
        this.layerAlpha = 1.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BitmapPainter) {
                BitmapPainter bitmapPainter = (BitmapPainter) obj;
                // The offset test compares two zeros, so image, packed size and filter quality
                // decide equality.
                if (Intrinsics.areEqual(this.image, bitmapPainter.image) && UnitValues.intOffsetEquals(0L, 0L) && UnitValues.intSizeEquals(this.packedSize, bitmapPainter.packedSize) && this.filterQuality == bitmapPainter.filterQuality) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same fields that equals uses, so equal painters hash alike.
        int d = HashCodes.mixLong(0L, this.image.hashCode() * 31, 31);
        int d2 = HashCodes.mixLong(this.packedSize, d, 31);
        return Integer.hashCode(this.filterQuality) + d2;
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("BitmapPainter(image=");
        m.append(this.image);
        m.append(", srcOffset=");
        m.append((Object) UnitValues.intOffsetToString(0L));
        m.append(", srcSize=");
        m.append((Object) UnitValues.intSizeToString(this.packedSize));
        m.append(", filterQuality=");
        int i = this.filterQuality;
        // With filterQuality fixed at 1, this prints Low.
        m.append((Object) (i == 0 ? "None" : i == 1 ? "Low" : i == 2 ? "Medium" : i == 3 ? "High" : "Unknown"));
        m.append(')');
        return m.toString();
    }
}

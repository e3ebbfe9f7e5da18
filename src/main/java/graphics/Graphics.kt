/*
 * Wraps Compose graphics types for Java app code that works with packed longs. ColorValue rebuilds
 * a Color from its packed bits so it can change alpha, compare and print. PainterDrawScope
 * delegates to a DrawScope and exposes a CanvasScope; the CanvasScope gives the packed size, a
 * context that reaches the draw transform for inset, and a drawImage with fixed offsets. The
 * file-level suppression lets this code reach library members that are not otherwise visible to
 * it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** A Color as the app code reads it: value is the packed colour (sRGB: ARGB in the high 32 bits). */
class ColorValue(@JvmField val value: Long) {
    /**
     * copyAlpha takes the ARGB word from the high 32 bits, keeps the RGB bytes and sets the alpha
     * byte to round(alpha * 255); for example, 0xFF4FC3F7 with alpha 0.5 gives 128, so the top
     * word becomes 0x804FC3F7. equalsColor and describe wrap both values in Color and use its own
     * equals and toString.
     */
    companion object {
        @JvmField val hashSeed = 0

        /** Color.copy(alpha = a) for an sRGB colour. */
        @JvmStatic fun copyAlpha(color: Long, alpha: Float): Long =
            Color(((color ushr 32).toInt() and 0xFFFFFF) or (Math.round(alpha * 255) shl 24)).value.toLong()

        /** Color's equals and toString on packed values. */
        @JvmStatic fun equalsColor(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())
        @JvmStatic fun describe(v: Long): String = Color(v.toULong()).toString()
    }
}

/**
 * Gives Java callers RectangleShape as a plain field.
 */
object Shapes {
    @JvmField val RECTANGLE: Shape = RectangleShape
}

/** An ImageBitmap over a Bitmap. */
class BitmapImage(@JvmField val bitmap: android.graphics.Bitmap) : ImageBitmap by bitmap.asImageBitmap()

/** A DrawScope; canvas is its canvas draw scope. */
class PainterDrawScope(scope: DrawScope) : DrawScope by scope {
    /**
     * Built once per wrapper and given this wrapper itself, so CanvasScope's drawImage can be
     * called with the PainterDrawScope.
     */
    @JvmField val canvas = CanvasScope(this)
}

/** CanvasDrawScope: size() is the packed size, context.transform the draw context's transform; drawImage with its defaults. */
class CanvasScope(private val scope: DrawScope) {
    /**
     * The transform is read from the draw context once, when this CanvasScope is built.
     */
    @JvmField val context = Context(Transform(scope.drawContext.transform))

    /**
     * Packed Size: width as a float in the high 32 bits, height in the low 32 bits.
     */
    fun size(): Long = scope.size.packedValue

    /**
     * transform is typed Any; here it always holds the Transform wrapper built above.
     */
    class Context(@JvmField val transform: Any)

    companion object {
        /**
         * The source offset is always zero, so srcSize is measured from the image's top-left
         * corner; srcSize and dstSize are packed IntSize values (width high, height low), and
         * filterQuality is the raw FilterQuality int.
         */
        @JvmStatic
        fun drawImage(scope: PainterDrawScope, image: ImageBitmap, srcSize: Long, dstSize: Long, alpha: Float, colorFilter: ColorFilter?, filterQuality: Int, mask: Int) =
            scope.drawImage(image, IntOffset.Zero, IntSize(srcSize), dstSize = IntSize(dstSize), alpha = alpha, colorFilter = colorFilter, filterQuality = FilterQuality(filterQuality))
    }
}

/** A DrawTransform. */
class Transform(private val transform: DrawTransform) {
    /**
     * Shrinks the drawing bounds by these pixel amounts on each side, for all later drawing
     * through this transform.
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) = transform.inset(left, top, right, bottom)
}

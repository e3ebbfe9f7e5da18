@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d1

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import t1.f0_2

/** CanvasDrawScope, with drawImage's default-argument form as v. */
class e_2(scope: f0_2) : c_2(scope) {
    companion object {
        @JvmStatic
        fun v(scope: f0_2, image: ImageBitmap, srcSize: Long, dstSize: Long, alpha: Float, colorFilter: ColorFilter?, filterQuality: Int, mask: Int) =
            scope.drawImage(image, IntOffset.Zero, IntSize(srcSize), dstSize = IntSize(dstSize), alpha = alpha, colorFilter = colorFilter, filterQuality = FilterQuality(filterQuality))
    }
}

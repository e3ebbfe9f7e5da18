package layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.ui.unit.dp
import ui.Modifier.of
import ui.Modifier.real
import androidx.compose.ui.Modifier as M

/** foundation-layout SizeKt (dp values as floats). */
object SizeKt {
    @JvmStatic fun size(m: M?, dp: Float) = of(real(m).size(dp.dp))
    @JvmStatic fun height(m: M?, dp: Float) = of(real(m).height(dp.dp))
    @JvmStatic fun fillMaxWidth(m: M?, fraction: Float) = of(real(m).fillMaxWidth(fraction))
}

/** foundation-layout padding, offset and window-insets modifiers. */
object PaddingKt {
    @JvmStatic fun insetsPadding(m: M?, insets: WindowInsets) = of(real(m).windowInsetsPadding(insets))
    @JvmStatic fun insetsHeight(m: M?, insets: WindowInsets) = of(real(m).windowInsetsTopHeight(insets))
    @JvmStatic fun offset(m: M?, x: Float, y: Float) = of(real(m).offset(x.dp, y.dp))

    /** padding(horizontal, vertical) with the given $default mask (2 = vertical defaulted). */
    @JvmStatic fun padding(m: M?, horizontal: Float, vertical: Float, default: Int) =
        of(real(m).padding(horizontal = if (default and 1 == 0) horizontal.dp else 0.dp, vertical = if (default and 2 == 0) vertical.dp else 0.dp))
}

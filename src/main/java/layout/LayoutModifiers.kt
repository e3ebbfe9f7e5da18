/*
 * Static adapters over foundation-layout sizing, padding, offset, insets, weight and Spacer. They
 * take dp amounts as raw floats and convert them with .dp before calling Compose. Each method
 * returns a new Modifier chained after the one passed in, so the order of calls sets the order of
 * modifiers. In PaddingKt.padding, bit 1 of default marks horizontal as omitted and bit 2 marks
 * vertical; an omitted side gets 0.dp. For example, default 2 with (16, 8) gives 16.dp on the
 * sides and no vertical padding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import runtime.ComposeCalls.emit

/** foundation-layout SizeKt (dp values as floats). */
object SizeKt {
    @JvmStatic fun size(m: Modifier, dp: Float) = m.size(dp.dp)
    @JvmStatic fun height(m: Modifier, dp: Float) = m.height(dp.dp)
    /**
     * fraction is passed through unchanged: 1f fills the available width, and 0.5f takes half of
     * it.
     */
    @JvmStatic fun fillMaxWidth(m: Modifier, fraction: Float) = m.fillMaxWidth(fraction)
}

/** foundation-layout padding, offset and window-insets modifiers. */
object PaddingKt {
    @JvmStatic fun insetsPadding(m: Modifier, insets: WindowInsets) = m.windowInsetsPadding(insets)
    /**
     * The height equals the top inset of insets; for statusBars, that is the status bar height.
     */
    @JvmStatic fun insetsHeight(m: Modifier, insets: WindowInsets) = m.windowInsetsTopHeight(insets)
    /**
     * Moves the content by x and y dp without changing its measured size; positive y moves it
     * down.
     */
    @JvmStatic fun offset(m: Modifier, x: Float, y: Float) = m.offset(x.dp, y.dp)

    /** padding(horizontal, vertical) with the given $default mask (2 = vertical defaulted). */
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float, default: Int) =
        m.padding(horizontal = if (default and 1 == 0) horizontal.dp else 0.dp, vertical = if (default and 2 == 0) vertical.dp else 0.dp)
}

/** fillMaxSize(), and RowScope's weight(1f). */
object Sizing {
    /**
     * Created once, when Sizing first loads, and shared by every caller.
     */
    @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()
    /**
     * weight is a RowScope member, so it is reached through RowScopeInstance; the result only has
     * an effect inside a Row, and fill stays at its default of true.
     */
    @JvmStatic fun rowWeight(): Modifier = with(RowScopeInstance) { Modifier.weight(1f) }
}

/** padding(start, top, end, bottom) and Spacer. */
object Spacing {
    /**
     * start and end follow the layout direction, so they swap sides in right-to-left layouts.
     */
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    /**
     * Emits a Spacer on composer; it draws nothing and only takes up the space that m gives it.
     */
    @JvmStatic fun spacer(composer: Composer, m: Modifier) = emit(composer) { Spacer(m) }
}

/*
 * Exposes two Compose foundation modifiers as static methods that take the modifier first:
 * background from a packed colour and a shape, and verticalScroll with its other parameters left
 * at their defaults.
 */
package foundation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** foundation BackgroundKt.background-bw27NRU. */
object BackgroundKt {
    /**
     * color is the packed Color value; toULong keeps its bits as they are, so a negative Long is
     * still a valid packed colour.
     */
    @JvmStatic fun background(m: Modifier, color: Long, shape: Shape) = m.background(Color(color.toULong()), shape)
}

/** verticalScroll with its defaults. */
object BasicModifiers {
    @JvmStatic fun verticalScroll(m: Modifier, scroll: ScrollState) = m.verticalScroll(scroll)
}

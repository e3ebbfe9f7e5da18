/*
 * TextColors.secondary holds the overflow menu's container colour as a packed Color value widened
 * to Long; every font field here refers to one FontFamily built from a single font resource, so
 * changing it changes them all.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.bravarel.hemera.R

/** The app's text colours. */
object TextColors {
    /** Container of the overflow menu: the tab bar's dark brown. */
    @JvmField val secondary: Long = Color(0xFF1A0A02).value.toLong()
}

/** The app's font: IBM Plex Mono Medium for titles, numbers and labels. */
object AppFonts {
    @JvmField val fontFamily = FontFamily(Font(R.font.ibm_plex_mono_medium))
    @JvmField val MAIN = fontFamily
}

object TextStyles {
    @JvmField val titleFont = AppFonts.fontFamily
    @JvmField val descFont = AppFonts.fontFamily
}

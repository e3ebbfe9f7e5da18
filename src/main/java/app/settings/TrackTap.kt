/*
 * Turns a tap on the brightness track into a fraction from the tap's x and the stored track width,
 * then passes that fraction to onValue.
 */
package app.settings

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset

/** The brightness card's tap (kind 7): reports the fraction of the track under the tap. */
class TrackTap(val onValue: (Any?) -> Any?, val kind: Int, val widthState: MutableIntState) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onValue(calcSliderFraction(widthState, offset.x))
    }
}

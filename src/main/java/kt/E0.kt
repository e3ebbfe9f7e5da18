package e0

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset

/** The brightness card's tap (kind 7): reports the fraction of the track under the tap. */
class w0_2(val onValue: (Any?) -> Any?, val kind: Int, val widthState: MutableIntState) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onValue(app.settings.calcSliderFraction(widthState, offset.x))
    }
}

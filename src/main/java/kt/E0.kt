package e0

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset

/** The brightness card's tap (kind 7): reports the fraction of the track under the tap. */
class w0_2(val onValue: t4.c_2, val kind: Int, val widthState: MutableIntState) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onValue.g(app.settings.calcSliderFraction(widthState, offset.x))
    }
}

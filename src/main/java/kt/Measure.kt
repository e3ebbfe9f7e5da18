package r1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/** LayoutCoordinates as the app code receives it: F() is localToRoot on packed offsets. */
class s_2(val coordinates: LayoutCoordinates) {
    fun F(offset: Long): Long = coordinates.localToRoot(Offset(offset)).packedValue
}

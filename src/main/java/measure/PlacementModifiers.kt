/*
 * Adds onPlaced for Java callers. On each placement, the node's LayoutCoordinates are wrapped in
 * Coordinates, whose localToRoot takes and returns packed offsets.
 */
package measure

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced

/** onPlaced: the callback gets the coordinates as a Coordinates. */
object PlacementModifiers {
    @JvmStatic fun onPlaced(m: Modifier, onPlaced: Function1<Any?, Any?>) = m.onPlaced { onPlaced.invoke(Coordinates(it)) }
}

/** LayoutCoordinates with localToRoot on packed offsets. */
class Coordinates(val coordinates: LayoutCoordinates) {
    /**
     * The offset packs x as a float in the high 32 bits and y in the low 32 bits; local 0 returns
     * the node's top-left corner in root coordinates.
     */
    fun localToRoot(offset: Long): Long = coordinates.localToRoot(Offset(offset)).packedValue
}

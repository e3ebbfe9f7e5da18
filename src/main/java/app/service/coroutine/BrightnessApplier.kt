/*
 * Collects a Float flow of veil levels and applies each one as it arrives. Depending on kind, a
 * level goes either to the slider service or to a Quick Settings tile's state.
 */
package app.service.coroutine

import android.service.quicksettings.Tile
import com.bravarel.hemera.service.BrightnessSliderService
import com.bravarel.hemera.tile.HemeraTileService
import kotlinx.coroutines.flow.FlowCollector

/** Applies the veil level: kind 1 to the slider service's veil window, kind 2 to the tile. */
internal class BrightnessApplier(private val kind: Int, private val target: Any) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        if (kind == 1) {
            (target as BrightnessSliderService).setVeilLevel(value)
        } else {
            // The tile is active while the veil dims the screen.
            val tile = (target as HemeraTileService).qsTile ?: return
            // Any level above 0 marks the tile active, and 0 or below marks it inactive. When no
            // tile is bound the emission is dropped, and a later one tries again.
            tile.state = if (value > 0f) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
            // Without updateTile the changed state is not shown on the tile.
            tile.updateTile()
        }
    }
}

/*
 * Clears the stored pending choice, then pops one entry off the navigation back stack, returning
 * to the screen the permission request was made from.
 */
package app.settings

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

/** Back from a permission screen (variant 1 overlay, 0 write settings): the pending choice is dropped. */
@Suppress("UNCHECKED_CAST")
class OverlayNavAction(val navController: NavHostController, val overlayMode: MutableState<*>, val variant: Int) : () -> Any {
    override fun invoke(): Any {
        (overlayMode as MutableState<Any?>).value = null
        navController.popBackStack()
        return Unit
    }
}

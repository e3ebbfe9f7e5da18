/*
 * Handles a home-tab choice. Variant 0 passes the chosen SliderMode to applyKeepScreenOn. Variants
 * 1 and 2 turn the edge slider or the veil on through enableSlider or enableVeil, and turn it off
 * right here.
 */
package app.settings

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.lanleno.DimmingKt
import com.bravarel.hemera.service.BrightnessSliderService
import screen.brightness.SliderMode

/**
 * The choices of the home tabs. Variant 0 starts the chosen keep-screen-on mode (state is the
 * low-battery prompt's pending mode); variant 1 switches the edge slider and variant 2 the veil
 * (state is the toggle's own state).
 */
@Suppress("UNCHECKED_CAST")
class ToggleSettingAction(val context: Context, val navController: NavHostController, val launcher: ActivityResultLauncher<String>, val pendingChoice: MutableState<*>, val state: MutableState<*>, val variant: Int) : (Any?) -> Any {
    override fun invoke(argument: Any?): Any {
        when {
            // The argument has to be a SliderMode in this branch, or the cast throws.
            variant == 0 -> applyKeepScreenOn(context, navController, launcher, pendingChoice, state, argument as SliderMode, false)
            // Only a Boolean true enables; false, null or any other value takes the off branch.
            argument == true -> if (variant == 1) enableSlider(context, navController, launcher, pendingChoice, state)
            else enableVeil(context, navController, launcher, pendingChoice, state)
            else -> {
                // The off state is saved under the same hemera_prefs keys that HemeraApp reads at
                // start, and this happens before the in-memory state is cleared.
                context.getSharedPreferences("hemera_prefs", 0).edit().putBoolean(if (variant == 1) "slider_enabled" else "veil_enabled", false).apply()
                (state as MutableState<Any?>).value = false
                // off: the slider stops; the veil clears at once
                if (variant == 1) context.stopService(Intent(context, BrightnessSliderService::class.java)) else DimmingKt.setDimmed()
            }
        }
        return Unit
    }
}

/*
 * Takes a new custom-minutes value and stores it rounded to a multiple of five and clamped, reads
 * the stored value back into the UI state, requests a backup and then calls applyKeepScreenOn in
 * custom slider mode. The captured values are cast by position, so they must arrive in this order.
 */
package app.settings

import util.SliderMathKt
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import screen.brightness.SliderMode

@Suppress("UNCHECKED_CAST")
class SettingsCallback(val captured1: Any?, val captured2: Any?, val captured3: Any?, val captured4: Any?, val captured5: Any?, val captured6: Any?, val mode: Int) : (Any?) -> Any {
    override fun invoke(argument: Any?): Any {
        val context = captured1 as Context
        val customMinutes = captured2 as MutableIntState
        val minutes = argument as Int
        // Custom minutes are rounded to a multiple of five and kept between 5 and 720
        context.getSharedPreferences("hemera_prefs", 0).edit()
            .putInt("custom_minutes", (Math.round(minutes.let { it.toFloat() } / 5.0f) * 5).coerceIn(5, 720)).apply()
        // The value is read back from preferences, so the UI shows what was stored; 37 gives 7.4,
        // rounded to 7, which becomes 35, and 2 rounds to 0 and is raised to 5.
        customMinutes.intValue = (Math.round(context.getSharedPreferences("hemera_prefs", Context.MODE_PRIVATE).getInt("custom_minutes", 15).let { it.toFloat() } / 5.0f) * 5).coerceIn(5, 720)
        // The backup request comes after the write, so it covers the new value.
        SliderMathKt.requestBackup(context)
        applyKeepScreenOn(context, captured3 as NavHostController, captured4 as ActivityResultLauncher<String>, captured5 as MutableState<*>, captured6 as MutableState<*>, SliderMode.CUSTOM, false)
        return Unit
    }
}

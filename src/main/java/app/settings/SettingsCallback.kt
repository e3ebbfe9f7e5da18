package app.settings

import android.content.Context
import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.placeInBox
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import screen.brightness.SliderMode
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class SettingsCallback(val captured1: Any?, val captured2: Any?, val captured3: Any?, val captured4: Any?, val captured5: Any?, val captured6: Any?, val mode: Int) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        if (mode != 0) {
            // Places each child of a box at its aligned position
            val placeables = captured1 as Array<Placeable?>
            val measurables = captured2 as List<Measurable>
            val measureScope = captured3 as MeasureScope
            val boxWidth = captured4 as Ref.IntRef
            val boxHeight = captured5 as Ref.IntRef
            val measurePolicy = captured6 as BoxMeasurePolicy
            val placementScope = argument as Placeable.PlacementScope
            var index = 0
            for (placeable in placeables) {
                // Every slot must be filled by now; a null placeable throws here.
                placeable as Placeable
                // Placeables and measurables share indices, so each child is placed with its own
                // measurable.
                placementScope.placeInBox(placeable, measurables[index], measureScope.layoutDirection, boxWidth.element, boxHeight.element, measurePolicy.alignment)
                index++
            }
            return
        }
        val context = captured1 as Context
        val customMinutes = captured2 as MutableIntState
        val minutes = argument as Int
        // Custom minutes are rounded to a multiple of five and kept between 5 and 720
        context.getSharedPreferences("hemera_prefs", 0).edit()
            .putInt("custom_minutes", (Math.round(minutes.let { it.toFloat() } / 5.0f) * 5).coerceIn(5, 720)).apply()
        // apply updates the in-memory preferences at once, so this read sees the value just
        // written; 15 applies only if the key is absent.
        customMinutes.intValue = (Math.round(context.getSharedPreferences("hemera_prefs", Context.MODE_PRIVATE).getInt("custom_minutes", 15).let { it.toFloat() } / 5.0f) * 5).coerceIn(5, 720)
        d4.a_2.a(context)
        applyKeepScreenOn(context, captured3 as n3.b0_2, captured4 as c.i_2, captured5 as MutableState<*>, captured6 as MutableState<*>, SliderMode.CUSTOM, false)
    }
}

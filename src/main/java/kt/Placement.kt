package measure

import androidx.compose.ui.layout.onPlaced

/** onPlaced: the callback gets the coordinates as r1.s_2. */
object PlacementModifiers {
    @JvmStatic fun onPlaced(m: androidx.compose.ui.Modifier?, onPlaced: Function1<Any?, Any?>) =
        ui.Modifier.of(ui.Modifier.real(m).onPlaced { onPlaced.invoke(r1.s_2(it)) })
}

package b1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

/** ui-graphics statics: Color(int), Color(long), RectangleShape. */
object x_2 {
    @JvmField val b: androidx.compose.ui.graphics.Shape = RectangleShape
    @JvmStatic fun b(argb: Int): Long = Color(argb).value.toLong()
    @JvmStatic fun c(argb: Long): Long = Color(argb).value.toLong()
}

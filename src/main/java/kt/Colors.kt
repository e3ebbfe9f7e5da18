package graphics

import androidx.compose.ui.graphics.Color

/** Color's equals and toString on packed values. */
object ColorValues {
    @JvmStatic fun equalsColor(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())
    @JvmStatic fun describe(v: Long): String = Color(v.toULong()).toString()
}

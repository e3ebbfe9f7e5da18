/*
 * Gives Java callers equality checks and text for Compose unit values held as raw numbers. Dp is
 * rebuilt from its float; IntOffset and IntSize are rebuilt from a Long whose high 32 bits give
 * the first coordinate and whose low 32 bits give the second, so (3L shl 32) or 4 unpacks to 3 and
 * 4. intSizeToSize converts to a float Size and returns it packed again.
 */
package units

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/** Dp, IntOffset and IntSize equals and toString on raw values, and IntSize to Size (both packed). */
object UnitValues {
    @JvmStatic fun dpEquals(a: Float, other: Float): Boolean = Dp(a) == Dp(other)
    @JvmStatic fun dpToString(v: Float): String = Dp(v).toString()
    @JvmStatic fun intOffsetEquals(first: Long, second: Long) = IntOffset((first shr 32).toInt(), first.toInt()) == IntOffset((second shr 32).toInt(), second.toInt())
    @JvmStatic fun intOffsetToString(value: Long) = IntOffset((value shr 32).toInt(), value.toInt()).toString()
    @JvmStatic fun intSizeEquals(first: Long, second: Long) = IntSize((first shr 32).toInt(), first.toInt()) == IntSize((second shr 32).toInt(), second.toInt())
    @JvmStatic fun intSizeToString(value: Long) = IntSize((value shr 32).toInt(), value.toInt()).toString()
    @JvmStatic fun intSizeToSize(size: Long): Long = IntSize((size shr 32).toInt(), size.toInt()).toSize().packedValue
}

package o2

import androidx.compose.ui.unit.IntOffset

/** IntOffset's equals and toString on packed values. */
object i_2 {
    @JvmStatic fun a(first: Long, second: Long) = IntOffset((first shr 32).toInt(), first.toInt()) == IntOffset((second shr 32).toInt(), second.toInt())

    @JvmStatic fun d(value: Long) = IntOffset((value shr 32).toInt(), value.toInt()).toString()
}

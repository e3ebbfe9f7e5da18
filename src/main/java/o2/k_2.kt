package o2

import androidx.compose.ui.unit.IntSize

/** IntSize's equals and toString on packed values. */
object k_2 {
    @JvmStatic fun a(first: Long, second: Long) = IntSize((first shr 32).toInt(), first.toInt()) == IntSize((second shr 32).toInt(), second.toInt())

    @JvmStatic fun b(value: Long) = IntSize((value shr 32).toInt(), value.toInt()).toString()
}

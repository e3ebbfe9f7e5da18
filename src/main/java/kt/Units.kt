package o2

import androidx.compose.ui.unit.Dp

/** Dp's equals and toString on raw floats. */
object f {
    @JvmStatic fun b(a: Float, other: Float): Boolean = Dp(a) == Dp(other)
    @JvmStatic fun c(v: Float): String = Dp(v).toString()
}

package o

object p_2 {
    @JvmStatic fun b(m: androidx.compose.ui.Modifier?, color: Long, shape: androidx.compose.ui.graphics.Shape): u0.o_2 = foundation.BackgroundKt.background(m, color, shape)
}

package foundation

import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import ui.Modifier.of
import ui.Modifier.real

/** foundation BackgroundKt.background-bw27NRU. */
object BackgroundKt {
    @JvmStatic fun background(m: androidx.compose.ui.Modifier?, color: Long, shape: Shape) = of(real(m).background(Color(color.toULong()), shape))
}

package foundation

import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.graphics.Shape

/** background and verticalScroll under the app's names. */
object BasicModifiers {
    @JvmStatic fun background(m: androidx.compose.ui.Modifier?, color: Long, shape: Shape) = BackgroundKt.background(m, color, shape)
    @JvmStatic fun verticalScroll(m: androidx.compose.ui.Modifier?, scroll: ScrollPosition) = ui.Modifier.of(ui.Modifier.real(m).verticalScroll(scroll.state))
}

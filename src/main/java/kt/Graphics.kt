package graphics

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** A Shape as the app code holds it. */
class ShapeValue(shape: Shape) : Shape by shape

object GraphicsKt {
    @JvmField val rectangle = ShapeValue(RectangleShape)
    @JvmStatic fun toColor(argb: Int): Long = Color(argb).value.toLong()
}

object Shapes {
    @JvmField val RECTANGLE = GraphicsKt.rectangle
}

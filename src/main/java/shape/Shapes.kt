/*
 * RoundedShape forwards every Shape call to a rounded-corner shape sized from CornerRadius's dp
 * value; CircleShapes exposes the circle shape as a plain field.
 */
package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A corner size in dp. */
class CornerRadius(@JvmField val dp: Float)

/** RoundedCornerShape(CornerSize(dp)). */
class RoundedShape(radius: CornerRadius) : Shape by RoundedCornerShape(radius.dp.dp)

object CircleShapes {
    @JvmField val circle = CircleShape
}

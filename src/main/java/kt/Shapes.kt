package runtime

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape(CornerSize(dp)). */
class RoundedShape(radius: app.service.coroutine.CornerRadius) : Shape by RoundedCornerShape(radius.dp.dp)

package d1

import androidx.compose.ui.graphics.drawscope.DrawScope
import app.dispatch.j_2

/** CanvasDrawScope: d() is the packed size, e.e the draw context's transform. */
open class c_2(private val scope: DrawScope) {
    @JvmField val e = Context(j_2(scope.drawContext.transform))

    fun d(): Long = scope.size.packedValue

    class Context(@JvmField val e: Any)
}

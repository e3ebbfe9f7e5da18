package app.dispatch

import androidx.compose.ui.graphics.drawscope.DrawTransform

/** DrawTransform; p is inset. */
class j_2(private val transform: DrawTransform) {
    fun p(left: Float, top: Float, right: Float, bottom: Float) = transform.inset(left, top, right, bottom)
}

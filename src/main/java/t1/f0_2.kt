package t1

import androidx.compose.ui.graphics.drawscope.DrawScope

/** A DrawScope; d is its canvas draw scope. */
class f0_2(scope: DrawScope) : DrawScope by scope {
    @JvmField val d = d1.e_2(this)
}

/*
 * Animates a packed color through Compose's animateColorAsState and exposes the result as a State
 * whose value is a ColorValue.
 */
package coloranim

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import graphics.ColorValue
import runtime.ComposeCalls.value

/** animation animateColorAsState-euL9pac; the state's value is read as a ColorValue. */
object AnimateColorKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun animateColorAsState(color: Long, spec: AnimationSpec<*>, label: String, composer: Composer, changed: Int): State<Any?> {
        val state = value(composer) { animateColorAsState(Color(color.toULong()), spec as AnimationSpec<Color>, label) }
        return (object : State<Any?> {
            // The animated state is read on every access, so each read yields a fresh ColorValue
            // holding the current animated color's packed bits.
            override val value: Any get() = ColorValue(state.value.value.toLong())
        })
    }
}

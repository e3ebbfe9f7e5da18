package material

/** material3 IconButton (see b0.k1_2). */
object Buttons {
    @JvmStatic
    fun iconButton(onClick: Function0<Any?>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, padding: Any?,
                   content: Function3<Any?, Any?, Any?, Any?>, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        b0.k1_2.d(onClick, modifier, enabled, shape, colors, padding, content, composer, changed, default)
}

package v

/** foundation SelectableKt.selectable under an obfuscated name. */
object b_2 {
    @JvmStatic fun a(m: androidx.compose.ui.Modifier?, selected: Boolean, enabled: Boolean, role: a2.h_2, onClick: Function0<Any?>, default: Int): u0.o_2 =
        gestures.ClickableKt.clickable(m, selected, enabled, role, onClick, default)
}

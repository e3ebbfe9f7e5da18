/*
 * Adapts foundation selectable for Java callers: a RoleRef id becomes a semantics Role, and the
 * Kotlin function becomes the onClick lambda.
 */
package gestures

import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** foundation selectable-XHw0xAI (enabled defaulted). */
object ClickableKt {
    /**
     * When bit 2 of default is set, enabled was not supplied and falls back to true; for example,
     * default 2 with enabled false still gives an enabled item.
     */
    @JvmStatic fun clickable(m: Modifier, selected: Boolean, enabled: Boolean, r: semantics.RoleRef, onClick: Function0<Any?>, default: Int) =
        m.selectable(selected, enabled = if (default and 2 == 0) enabled else true, role = role(r.role), onClick = { onClick() })
}

/**
 * Ids 0 to 5 map in the order written; any other id, negative ones included, gives DropdownList.
 */
internal fun role(id: Int) = when (id) { 0 -> Role.Button; 1 -> Role.Checkbox; 2 -> Role.Switch; 3 -> Role.RadioButton; 4 -> Role.Tab; 5 -> Role.Image; else -> Role.DropdownList }

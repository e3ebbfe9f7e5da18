/*
 * Wraps a menu item's action so that invoking it first writes false to the menu state and then
 * returns whatever the action returns.
 */
package app.settings;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/** Menu item click (kind 8): closes the menu, then runs the item's action. */
public final class KindAction implements Function0 {
    public final Function0 action;
    public final int kind;
    public final MutableState menuOpen;

    public KindAction(Function0 action, int kind, MutableState menuOpen) {
        this.action = action;
        this.kind = kind;
        this.menuOpen = menuOpen;
    }

    @Override
    public Object invoke() {
        // Because the state is closed first, the menu is already set to close if the action
        // navigates away or throws.
        menuOpen.setValue(Boolean.FALSE);
        return action.invoke();
    }
}

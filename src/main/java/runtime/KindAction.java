package runtime;

import androidx.compose.runtime.MutableState;

/** Menu item click (kind 8): closes the menu, then runs the item's action. */
public final class KindAction implements functions.VoidAction {
    public final functions.VoidAction action;
    public final int kind;
    public final MutableState menuOpen;

    public KindAction(functions.VoidAction action, int kind, MutableState menuOpen) {
        this.action = action;
        this.kind = kind;
        this.menuOpen = menuOpen;
    }

    @Override
    public Object invoke() {
        menuOpen.setValue(Boolean.FALSE);
        return action.invoke();
    }
}

/*
 * Restart wrapper that renders SettingsScreenKt.OverlayDialog again with the title, message
 * resource, icon resource and the two callbacks captured at construction. This lets recomposition
 * call the dialog again with the same inputs.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OverlayContent implements Function2 {
    public final Function0 $next;
    public final Function0 $onOpen;
    public final int iconRes;
    public final int messageRes;
    public final String title;

    /**
     * The final int is accepted but neither stored nor used.
     */
    public OverlayContent(String title, int messageRes, int iconRes, Function0 onOpen, Function0 next, int i) {
        this.title = title;
        this.messageRes = messageRes;
        this.iconRes = iconRes;
        this.$onOpen = onOpen;
        this.$next = next;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // As in PickerContent, the passed int is ignored and updateChangedFlags(1) is sent every time.
        int y = RecomposeScopeImplKt.updateChangedFlags(1);
        // Passes the fields in constructor order, with onOpen ahead of next.
        SettingsScreenKt.OverlayDialog(this.title, this.messageRes, this.iconRes, this.$onOpen, this.$next, composer, y);
        return Unit.INSTANCE;
    }
}

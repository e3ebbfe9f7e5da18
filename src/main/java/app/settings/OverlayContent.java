package app.settings;

import androidx.compose.runtime.Composer;

/**
 * Holds the arguments for one OverlayDialog call and replays them each time f runs.
 */
public final class OverlayContent implements t4.e_2 {
    public final t4.a_2 $next;
    public final t4.a_2 $onOpen;
    public final int iconRes;
    public final int messageRes;
    public final String title;

    public OverlayContent(String title, int messageRes, int iconRes, t4.a_2 onOpen, t4.a_2 next, int i) {
        this.title = title;
        this.messageRes = messageRes;
        this.iconRes = iconRes;
        this.$onOpen = onOpen;
        this.$next = next;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // As in PickerContent, the passed int is ignored and y(1) is sent every time.
        int y = e0.i_2.y(1);
        SettingsScreenKt.OverlayDialog(this.title, this.messageRes, this.iconRes, this.$onOpen, this.$next, composer, y);
        return h4.n_2.a;
    }
}

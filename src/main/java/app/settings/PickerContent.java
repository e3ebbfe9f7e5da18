package app.settings;

import androidx.compose.runtime.Composer;
import screen.brightness.SliderMode;
import screen.brightness.TabKind;

public final class PickerContent implements t4.e_2 {
    /**
     * Field names do not match contents: $onBack holds the TabKind and $onAction the enabled flag.
     * PickerDialog receives them in constructor order.
     */
    public final TabKind $onBack;
    public final boolean $onAction;
    public final t4.a_2 $onCancel;
    public final t4.a_2 $onConfirm;
    public final t4.a_2 $onDismiss;
    public final SliderMode scope;
    public final t4.a_2 $next;

    public PickerContent(SliderMode source, t4.a_2 onDismiss, TabKind tab, t4.a_2 onConfirm, boolean enabled, t4.a_2 onCancel, t4.a_2 next, int i) {
        this.scope = source;
        this.$onDismiss = onDismiss;
        this.$onBack = tab;
        this.$onConfirm = onConfirm;
        this.$onAction = enabled;
        this.$onCancel = onCancel;
        this.$next = next;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is read and discarded. PickerDialog always gets e0.i_2.y(1) instead.
        int y = e0.i_2.y(1);
        SettingsScreenKt.PickerDialog(this.scope, this.$onDismiss, this.$onBack, this.$onConfirm, this.$onAction, this.$onCancel, this.$next, composer, y);
        return h4.n_2.a;
    }
}

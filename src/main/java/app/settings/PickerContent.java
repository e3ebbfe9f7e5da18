/*
 * Restart wrapper that calls SettingsScreenKt.PickerDialog again with the values captured at
 * construction: the slider mode, the tab, the enabled flag and four callbacks. This lets
 * recomposition rebuild the dialog with unchanged inputs.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import screen.brightness.SliderMode;
import screen.brightness.TabKind;

public final class PickerContent implements Function2 {
    /**
     * Whatever the field names suggest, the code stores the tab argument in $onBack and the
     * enabled flag in $onAction.
     */
    public final TabKind $onBack;
    public final boolean $onAction;
    public final Function0 $onCancel;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final SliderMode scope;
    public final Function0 $next;

    /**
     * The final int is ignored; every other argument is stored unchanged.
     */
    public PickerContent(SliderMode source, Function0 onDismiss, TabKind tab, Function0 onConfirm, boolean enabled, Function0 onCancel, Function0 next, int i) {
        this.scope = source;
        this.$onDismiss = onDismiss;
        this.$onBack = tab;
        this.$onConfirm = onConfirm;
        this.$onAction = enabled;
        this.$onCancel = onCancel;
        this.$next = next;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is read and discarded. PickerDialog always gets RecomposeScopeImplKt.updateChangedFlags(1) instead.
        int y = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments reach PickerDialog in the constructor's order: source, onDismiss, tab,
        // onConfirm, enabled, onCancel, next.
        SettingsScreenKt.PickerDialog(this.scope, this.$onDismiss, this.$onBack, this.$onConfirm, this.$onAction, this.$onCancel, this.$next, composer, y);
        return Unit.INSTANCE;
    }
}

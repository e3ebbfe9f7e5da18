/*
 * Two slider callbacks in one class. Kind 0 is an icon button's content and builds its remembered
 * click action from callback and the int state. Any other kind handles a drag event, turning the
 * pointer's x into a fraction that it passes to callback.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import material.Buttons;
import pointer.PointerChange;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;

public final class SliderInteraction implements Function2 {
    public final int kind;
    public final Function1 callback;
    public final MutableIntState state;

    public SliderInteraction(Function1 callback, MutableIntState intState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = intState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Runs only when arguments changed or the force bit is set; otherwise the button
                // keeps its previous content.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Function1 callback = this.callback;
                    boolean changed = composer.changed(callback);
                    MutableIntState intState = this.state;
                    boolean anyChanged = changed | composer.changed(intState);
                    Object remembered = composer.rememberedValue();
                    // The click action is rebuilt when either captured value changes, so a new
                    // callback or state replaces the old action.
                    if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new DeferredCall(callback, 2, intState);
                        composer.updateRememberedValue(remembered);
                    }
                    Buttons.iconButton((Function0) remembered, null, false, null, null, null, SettingsScreenKt.LambdaSliderHint, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                PointerChange change = (PointerChange) obj;
                ((Float) obj2).floatValue();
                // The drag delta is unboxed and dropped, so only the pointer position matters.
                Intrinsics.checkNotNullParameter(change, "change");
                // the upper 32 bits of the packed position hold x
                Float fraction = SettingsScreenKt.calcSliderFraction(this.state, Float.intBitsToFloat((int) (change.position >> 32)));
                this.callback.invoke(fraction);
                return Unit.INSTANCE;
        }
    }
}

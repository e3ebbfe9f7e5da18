/*
 * Restart entry that redraws HomeScreenKt.Surface with the captured color and modifier. The
 * Integer argument is ignored.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderPanelContent implements Function2 {
    public final long colorValue;
    public final Modifier modifier;

    public SliderPanelContent(long colorValue, Modifier modifier, int i) {
        this.colorValue = colorValue;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // With no stored flags, updateChangedFlags(1) passes only the force bit.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        HomeScreenKt.Surface(this.colorValue, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}

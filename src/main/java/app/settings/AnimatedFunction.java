/*
 * Composable lambda that, when invoked with a Composer, renders either a settings toggle row
 * (classId 0) or a tab bar item (classId 1). Each constructor fixes classId and fills the shared
 * fields. The two cases store different types in callback and state, so the casts in invoke must
 * match the constructor that built the object.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimatedFunction implements Function2 {
    public final int classId;
    public final Object callback;
    public final boolean flag;
    public final String name;
    public final Object state;
    public final int value;

    /**
     * value comes from the last argument i2 and reaches ToggleRow as its final argument.
     */
    public AnimatedFunction(String name, boolean flag, Function1 onToggle, String callback, int i, int i2) {
        this.classId = 0;
        this.name = name;
        this.flag = flag;
        this.state = onToggle;
        this.callback = callback;
        this.value = i2;
    }

    public AnimatedFunction(String name, int value, boolean flag, Function0 onClick, Modifier haptic, int i2) {
        this.classId = 1;
        this.name = name;
        this.value = value;
        this.flag = flag;
        this.callback = onClick;
        this.state = haptic;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Function1 onToggle = (Function1) this.state;
                String description = (String) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed flags are computed from a fixed 1 and not from obj2, which is only
                // cast to Integer.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsScreenKt.ToggleRow(this.name, this.flag, onToggle, description, composer, changed, this.value);
                break;
            }
            default: {
                Function0 onClick = (Function0) this.callback;
                Modifier haptic = (Modifier) this.state;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TabBarKt.TabItem(this.name, this.value, this.flag, onClick, haptic, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

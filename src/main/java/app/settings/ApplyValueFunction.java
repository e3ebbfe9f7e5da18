/*
 * Composable lambda that renders one settings info row from a fixed key, label and time,
 * recomputing its changed flags from a fixed 1 on each invoke.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApplyValueFunction implements Function2 {
    public final String key;
    public final String label;
    public final long time;

    public ApplyValueFunction(String key, String label, long time, int i) {
        this.key = key;
        this.label = label;
        this.time = time;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer; obj2 is only cast to Integer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SettingsScreenKt.InfoRow(this.key, this.label, this.time, composer, changed);
        return Unit.INSTANCE;
    }
}

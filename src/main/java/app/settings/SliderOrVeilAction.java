/*
 * Consumes a one-shot pending choice held in valueState and enables the matching feature. SLIDER
 * and VEIL each go to their own helper. Any other string that names a SliderMode goes to
 * applyKeepScreenOn, with false as its last argument. Null or unmatched values do nothing beyond
 * clearing the state.
 */
package app.settings;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import navigation.AppNavController;

import screen.brightness.SliderMode;

public final class SliderOrVeilAction implements Function0 {
    public final Context context;
    public final MutableState sliderEnabledState;
    public final ActivityResultLauncher sliderState;
    public final AppNavController preferences;
    public final MutableState tabState;
    public final MutableState valueState;
    public final MutableState veilState;

    public SliderOrVeilAction(MutableState valueState2, Context context2, AppNavController preferences2, ActivityResultLauncher sliderState2, MutableState sliderEnabledState2, MutableState veilState2, MutableState tabState2) {
        this.valueState = valueState2;
        this.context = context2;
        this.preferences = preferences2;
        this.sliderState = sliderState2;
        this.sliderEnabledState = sliderEnabledState2;
        this.veilState = veilState2;
        this.tabState = tabState2;
    }

    @Override
    public final Object invoke() {
        String pending = (String) this.valueState.getValue();
        // The state is cleared before dispatch, so a second invoke finds null and does nothing,
        // and the helpers receive valueState already empty.
        this.valueState.setValue(null);
        if (Intrinsics.areEqual(pending, "SLIDER")) {
            SettingsScreenKt.enableSlider(this.context, this.preferences, this.sliderState, this.valueState, this.sliderEnabledState);
        } else if (Intrinsics.areEqual(pending, "VEIL")) {
            SettingsScreenKt.enableVeil(this.context, this.preferences, this.sliderState, this.valueState, this.veilState);
        } else {
            Object found = null;
            // Linear search of SliderMode by name; no match leaves found null and skips the call
            // below.
            Iterator it = SliderMode.ENTRIES.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (Intrinsics.areEqual(((SliderMode) next).name(), pending)) {
                    found = next;
                    break;
                }
            }
            SliderMode mode = (SliderMode) found;
            if (mode != null) {
                // This branch hands over tabState, where the other branches pass
                // sliderEnabledState or veilState.
                SettingsScreenKt.applyKeepScreenOn(this.context, this.preferences, this.sliderState, this.valueState, this.tabState, mode, false);
            }
        }
        return Unit.INSTANCE;
    }
}

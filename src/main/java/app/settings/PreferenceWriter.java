/*
 * Turns UI changes into stored settings. Each instance is a one-argument callback whose kind
 * decides what obj is and where it goes. The boolean kinds mirror the value into the shared state
 * and into the private hemera_prefs file. The tab kind hands off to selectTab, and the config kind
 * stores every slider option and then starts the slider service. Kind 4 writes the system
 * brightness mode. Every path returns Unit.
 */
package app.settings;

import android.content.Context;
import android.provider.Settings;

import launch.ServiceStarter;

import com.bravarel.hemera.service.BrightnessSliderService;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.lanleno.DimmingKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import screen.brightness.SliderConfig;
import screen.brightness.TabKind;

public final class PreferenceWriter implements Function1 {
    public final int kind;
    public final Context context;
    public final MutableState state;

    public PreferenceWriter(Context context, MutableState mutableValue, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        // Kinds above 4 fall to the default branch, which stores system_backup_enabled. An obj of
        // the wrong type for the kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The state is set before the preference write, and apply() commits to disk
                // asynchronously, so the UI shows the value before it is persisted.
                this.state.setValue(Boolean.valueOf(booleanValue));
                Intrinsics.checkNotNullParameter(this.context, "context");
                context.getSharedPreferences("hemera_prefs", 0).edit().putBoolean("safety_low_battery", booleanValue).apply();
                break;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanValue2));
                Intrinsics.checkNotNullParameter(this.context, "context");
                context.getSharedPreferences("hemera_prefs", 0).edit().putBoolean("safety_unplugged", booleanValue2).apply();
                break;
            case 2:
                TabKind tabKind = (TabKind) obj;
                Intrinsics.checkNotNullParameter(tabKind, "it");
                SettingsScreenKt.selectTab(this.context, this.state, tabKind);
                break;
            case 3:
                SliderConfig sliderConfig = (SliderConfig) obj;
                Intrinsics.checkNotNullParameter(sliderConfig, "config");
                Intrinsics.checkNotNullParameter(this.context, "context");
                // Enum options are stored by name(), so renaming an enum constant changes what is
                // written and which earlier saved strings match.
                context.getSharedPreferences("hemera_prefs", 0).edit().putString("slider_position", sliderConfig.position.name()).putString("slider_length", sliderConfig.length.name()).putString("slider_landscape_length", sliderConfig.landscapeLength.name()).putString("slider_thickness", sliderConfig.thickness.name()).putString("slider_color", sliderConfig.color.name()).putString("slider_opacity", sliderConfig.opacity.name()).putBoolean("slider_auto_hide", sliderConfig.autoHide).putBoolean("slider_show_percent", sliderConfig.showPercent).apply();
                this.state.setValue(sliderConfig);
                boolean active = BrightnessSliderService.isRunning;
                // The service starts after the preferences are applied. apply() updates the
                // in-memory copy at once, so reads of hemera_prefs from then on see the new
                // values.
                ServiceStarter.start(this.context);
                break;
            case 4:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "context");
                int i = booleanValue3 ? 1 : 0;
                // Without WRITE_SETTINGS permission nothing reaches the system. The state below
                // still takes the new value, so the toggle can show on while the system mode is
                // unchanged.
                if (Settings.System.canWrite(context2)) {
                    if (booleanValue3) {
                        // When enabling, setDimmed runs before the mode switches to automatic (1).
                        // Disabling writes 0 without calling it.
                        DimmingKt.setDimmed();
                    }
                    Settings.System.putInt(context2.getContentResolver(), "screen_brightness_mode", i);
                    if (booleanValue3) {
                        // Turning automatic on clears slider_restore_auto_brightness, while
                        // turning it off leaves that flag as it was.
                        context2.getSharedPreferences("hemera_prefs", 0).edit().putBoolean("slider_restore_auto_brightness", false).apply();
                    }
                }
                this.state.setValue(Boolean.valueOf(booleanValue3));
                break;
            default:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(booleanValue4));
                Intrinsics.checkNotNullParameter(this.context, "context");
                context.getSharedPreferences("hemera_prefs", 0).edit().putBoolean("system_backup_enabled", booleanValue4).apply();
                break;
        }
        return result;
    }
}

/*
 * Holds one shared list of seven preference key strings in a fixed order, built at class loading.
 */
package screen.brightness;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Noms des préférences.
 */
public abstract class SliderPrefKeys {
    public static final List sliderKeys = CollectionsKt.listOf(new String[]{"slider_calibration_min", "slider_calibration_half", "slider_calibration_max", "notif_requested", "slider_enabled", "slider_restore_auto_brightness", "demo_mode_active"});
}

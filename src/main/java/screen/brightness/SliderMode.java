package screen.brightness;

import java.util.List;

/**
 * The keep-screen-on mode: DEFAULT leaves the screen to the system, ENDLESS keeps it on until
 * stopped, CUSTOM for the stored custom_minutes.
 */
public enum SliderMode {
    DEFAULT, ENDLESS, CUSTOM;

    public static final List<SliderMode> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}

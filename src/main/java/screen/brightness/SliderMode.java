/*
 * Three mode constants, with ENTRIES listing them in declaration order through Kotlin's
 * EnumEntries. Renaming a constant changes the name that name() returns and that valueOf accepts.
 */
package screen.brightness;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

// The keep-screen-on mode: DEFAULT runs no session, ENDLESS has no time limit and CUSTOM runs
// for the chosen number of minutes. The service's "mode" extra is a constant's name.
public enum SliderMode {
    DEFAULT,
    ENDLESS,
    CUSTOM;

    public static final EnumEntries<SliderMode> ENTRIES = EnumEntriesKt.enumEntries(values());
}

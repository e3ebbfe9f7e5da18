/*
 * Two tab identities; declaration order gives TIME ordinal 0 and LIGHT ordinal 1.
 */
package screen.brightness;

/** The home screen's tabs, in tab-bar order: TIME (keep screen on) and LIGHT (brightness). */
public enum TabKind {
    TIME, LIGHT
}

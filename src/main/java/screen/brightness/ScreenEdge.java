/*
 * Names three sides, LEFT, RIGHT and TOP, in that ordinal order.
 */
package screen.brightness;

public enum ScreenEdge {
    LEFT,
    RIGHT,
    TOP;

    ScreenEdge() {
    }
}

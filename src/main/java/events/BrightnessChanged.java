/*
 * A StopReason that holds one immutable int, percent, set once by the constructor.
 */
package events;

// The low-battery stop reason, carrying the battery percent.
public final class BrightnessChanged implements StopReason {
    public final int percent;

    public BrightnessChanged(int percent) {
        this.percent = percent;
    }
}

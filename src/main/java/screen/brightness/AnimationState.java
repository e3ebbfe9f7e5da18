/*
 * Mutable holder pairing a long timestamp with an int value.
 */
package screen.brightness;

public final class AnimationState {
    public long timestamp;
    public int value;
}

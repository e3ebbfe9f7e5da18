/*
 * Keeps only a pointer change's packed position, as an immutable long.
 */
package pointer;

/** A PointerInputChange as the app code reads it: position is the packed offset (x in the high 32 bits). */
public final class PointerChange {
    public final long position;

    public PointerChange(long position) { this.position = position; }
}

/*
 * An immutable holder for one packed offset; y is in the low 32 bits.
 */
package pointer;

/** A boxed Offset as the app code reads it: packedValue has x in the high 32 bits. */
public final class OffsetValue {
    public final long packedValue;

    public OffsetValue(long packedValue) { this.packedValue = packedValue; }
}

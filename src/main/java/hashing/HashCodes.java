/*
 * Hashing steps that add a value's standard Java hash to acc and then multiply by mult, with int
 * overflow wrapping; for example, mixBoolean(0, 31, true) gives 1231 * 31 = 38161.
 */
package hashing;

/** Hash steps of the data-class hashCode: (acc + hash of v) * mult. */
public final class HashCodes {
    private HashCodes() {}

    public static int mixFloat(float v, int acc, int mult) { return (acc + Float.hashCode(v)) * mult; }
    public static int mixLong(long v, int acc, int mult) { return (acc + Long.hashCode(v)) * mult; }
    public static int mixBoolean(int acc, int mult, boolean v) { return (acc + Boolean.hashCode(v)) * mult; }
}

package hashing;

/** Hash step of the data-class hashCode: (acc + hash of v) * mult. */
public final class HashCodes {
    private HashCodes() {}

    public static int mixBoolean(int acc, int mult, boolean v) { return (acc + Boolean.hashCode(v)) * mult; }
}

package b;

/** Hash step of a data-class hashCode: (acc + hash of value) * mult. */
public final class b_2 {
    private b_2() {}

    public static int a(float value, int acc, int mult) { return (acc + Float.hashCode(value)) * mult; }
    public static int d(long value, int acc, int mult) { return (acc + Long.hashCode(value)) * mult; }
}

package b;

/** The hash step of a data class: (h + hash(v)) * m. */
public final class b_2 {
    public static int a(float v, int h, int m) { return (h + Float.hashCode(v)) * m; }
    public static int d(long v, int h, int m) { return (h + Long.hashCode(v)) * m; }
}

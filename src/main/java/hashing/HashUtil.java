package hashing;

public final class HashUtil {
    public static int mixLong(long v, int h, int m) { return b.b_2.d(v, h, m); }
}

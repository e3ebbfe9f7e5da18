package h4;

/** kotlin.Pair: d is first, e is second. */
public final class f {
    public final Object d;
    public final Object e;

    public f(Object d, Object e) {
        this.d = d;
        this.e = e;
    }
}

package h4;

/** kotlin.Pair, with first as d and second as e. */
public final class f {
    public final Object d;
    public final Object e;

    public f(Object d, Object e) {
        this.d = d;
        this.e = e;
    }
}

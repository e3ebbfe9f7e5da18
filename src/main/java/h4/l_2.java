package h4;

/** kotlin.Triple (here: two stop values and the fraction between them). */
public final class l_2 {
    public final Object d;
    public final Object e;
    public final Float f;

    public l_2(Object d, Object e, Float f) {
        this.d = d;
        this.e = e;
        this.f = f;
    }
}

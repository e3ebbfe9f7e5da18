package a1;

/** A boxed Offset as the app code reads it: a is the packed value (x in the high 32 bits). */
public final class b_2 {
    public final long a;

    public b_2(long a) { this.a = a; }
}

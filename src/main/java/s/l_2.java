package s;

public final class l_2 {
    public static r1.z_2 d(Object a, boolean p) { return new r1.z_2(layout.BoxKt.boxMeasurePolicy(a, p).policy); }
}

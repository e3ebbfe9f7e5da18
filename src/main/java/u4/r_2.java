package u4;

/** kotlin.jvm.internal.Ref.ObjectRef: d is element. */
public final class r_2 {
    public Object d;
}

package u4;

/** kotlin.jvm.internal.Ref.FloatRef: d is element. */
public final class o_2 implements java.io.Serializable {
    public float d;
}

package t1;

import node.ComposeNodeStatics;

public final class e_2 {
    public static final w_2 b = ComposeNodeStatics.Constructor;
    public static final d_2 c = ComposeNodeStatics.SetModifier;
    public static final d_2 d = ComposeNodeStatics.SetLocalMap;
    public static final d_2 e = ComposeNodeStatics.SetMeasurePolicy;
    public static final d_2 f = ComposeNodeStatics.SetHash;
    public static final c_2 g = ComposeNodeStatics.ApplyInitial;
}

package node;

public final class UiNodeOps {
    public static final NodeConstructor CONSTRUCTOR = ComposeNodeStatics.Constructor;
    public static final NodeSetter SET_POLICY = ComposeNodeStatics.SetMeasurePolicy;
    public static final NodeSetter SET_LOCALS = ComposeNodeStatics.SetLocalMap;
    public static final NodeSetter SET_HASH = ComposeNodeStatics.SetHash;
    public static final NodeSetter SET_MODIFIER = ComposeNodeStatics.SetModifier;
    public static final HashSetter UPDATE_HASH = ComposeNodeStatics.ApplyInitial;
}

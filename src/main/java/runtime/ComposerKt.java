package runtime;

public final class ComposerKt {
    public static final EmptyKey Empty = e0.k_2.a;
}

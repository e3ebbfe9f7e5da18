package a2;

public final class o_2 {
    public static final java.util.concurrent.atomic.AtomicInteger a = new java.util.concurrent.atomic.AtomicInteger();
    public static u0.o_2 a(androidx.compose.ui.Modifier m, kotlin.jvm.functions.Function1 properties) { return semantics.SemanticsModifierKt.semantics(m, properties); }
}

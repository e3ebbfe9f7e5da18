package composable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** A ComposableLambda: calls go to the real one, whose block gets the app's composer. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ComposableLambda implements Function2, Function3, Function4 {
    public final androidx.compose.runtime.internal.ComposableLambda lambda;

    public ComposableLambda(androidx.compose.runtime.internal.ComposableLambda lambda) { this.lambda = lambda; }

    @Override public Object invoke(Object a, Object b) { return ((Function2) lambda).invoke(a, b); }
    @Override public Object invoke(Object a, Object b, Object c) { return ((Function3) lambda).invoke(a, b, c); }
    @Override public Object invoke(Object a, Object b, Object c, Object d) { return ((Function4) lambda).invoke(a, b, c, d); }

    /** Wraps a library scope or entry among the arguments of a call into app code. */
    public static Object arg(Object a) {
        if (a instanceof androidx.navigation.NavBackStackEntry) return new n3.h_2((androidx.navigation.NavBackStackEntry) a);
        if (a instanceof androidx.compose.animation.AnimatedContentScope) return new l.l_2(a);
        if (a instanceof androidx.compose.foundation.layout.RowScope) return new s.a1_2(a);
        if (a instanceof androidx.compose.foundation.layout.ColumnScope) return new layout.MenuScope(a);
        if (a instanceof kotlinx.coroutines.CoroutineScope) return new d5.u_2((kotlinx.coroutines.CoroutineScope) a);
        if (a instanceof kotlin.coroutines.Continuation) return l4.c_2.of(a);
        return a;
    }

    /** The block as the library calls it: composer, scope and entry arguments reach the app code under its names. */
    public static Object block(Object block) { return new Block(block); }

    static final class Block implements Function2, Function3, Function4, kotlin.jvm.internal.FunctionBase {
        final Object block;

        Block(Object block) { this.block = block; }

        /** The library checks a lambda's arity before calling it: the block's own. */
        @Override public int getArity() {
            return block instanceof kotlin.jvm.internal.FunctionBase ? ((kotlin.jvm.internal.FunctionBase) block).getArity()
                : block instanceof Function2 ? 2 : block instanceof Function3 ? 3 : 4;
        }

        @Override public Object invoke(Object a, Object b) { return ((Function2) block).invoke(arg(a), b); }
        @Override public Object invoke(Object a, Object b, Object c) { return ((Function3) block).invoke(arg(a), arg(b), c); }
        @Override public Object invoke(Object a, Object b, Object c, Object d) { return ((Function4) block).invoke(arg(a), arg(b), arg(c), d); }
        @Override public boolean equals(Object o) { return o instanceof Block && ((Block) o).block.equals(block); }
        @Override public int hashCode() { return block.hashCode(); }
    }
}

/*
 * Adapts a Compose runtime ComposableLambda so it can be called as a Function2, Function3 or
 * Function4, and forwards each call unchanged. When built from a key, a tracking flag and a block,
 * it wraps the block in Block. Block reports the block's arity and delegates equality to the
 * block.
 */
package composable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** A ComposableLambda (ComposableLambdaImpl(key, tracked, block) or a remembered one): calls go to the real one. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ComposableLambda implements Function2, Function3, Function4 {
    public final androidx.compose.runtime.internal.ComposableLambda lambda;

    public ComposableLambda(androidx.compose.runtime.internal.ComposableLambda lambda) { this.lambda = lambda; }

    // The block is wrapped before the runtime gets it, so the runtime only sees Block.
    public ComposableLambda(int key, boolean tracked, Object block) { this(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, block(block))); }

    @Override public Object invoke(Object a, Object b) { return ((Function2) lambda).invoke(a, b); }
    @Override public Object invoke(Object a, Object b, Object c) { return ((Function3) lambda).invoke(a, b, c); }
    @Override public Object invoke(Object a, Object b, Object c, Object d) { return ((Function4) lambda).invoke(a, b, c, d); }

    /** The block as the library calls it. */
    public static Object block(Object block) { return new Block(block); }

    static final class Block implements Function2, Function3, Function4, kotlin.jvm.internal.FunctionBase {
        final Object block;

        Block(Object block) { this.block = block; }

        /** The library checks a lambda's arity before calling it: the block's own. */
        @Override public int getArity() {
            // Uses the block's own reported arity first. Otherwise the first matching interface
            // wins, and anything else counts as 4.
            return block instanceof kotlin.jvm.internal.FunctionBase ? ((kotlin.jvm.internal.FunctionBase) block).getArity()
                : block instanceof Function2 ? 2 : block instanceof Function3 ? 3 : 4;
        }

        @Override public Object invoke(Object a, Object b) { return ((Function2) block).invoke(a, b); }
        @Override public Object invoke(Object a, Object b, Object c) { return ((Function3) block).invoke(a, b, c); }
        @Override public Object invoke(Object a, Object b, Object c, Object d) { return ((Function4) block).invoke(a, b, c, d); }
        /**
         * Two Blocks around equal blocks compare equal and hash alike, so a new wrapper of the
         * same block equals the old one.
         */
        @Override public boolean equals(Object o) { return o instanceof Block && ((Block) o).block.equals(block); }
        @Override public int hashCode() { return block.hashCode(); }
    }
}

package o0;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/** ComposableLambdaImpl(key, tracked, block); c() is invoke(p1, composer, changed). */
public class e_2 extends composable.ComposableLambda {
    public e_2(int key, boolean tracked, Object block) { super(ComposableLambdaKt.composableLambdaInstance(key, tracked, block(block))); }

    e_2(androidx.compose.runtime.internal.ComposableLambda lambda) { super(lambda); }

    public Object c(Object a, Object b, Object c) { return invoke(a, b, c); }
}

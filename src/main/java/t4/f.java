package t4;

import kotlin.jvm.functions.Function3;

/** kotlin Function3: c() is invoke(). */
@SuppressWarnings("rawtypes")
public interface f extends Function3 {
    default Object c(Object a, Object b, Object c) { return invoke(a, b, c); }
    @Override default Object invoke(Object a, Object b, Object c) { return c(composable.ComposableLambda.arg(a), composable.ComposableLambda.arg(b), composable.ComposableLambda.arg(c)); }
}

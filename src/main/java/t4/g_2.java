package t4;

import kotlin.jvm.functions.Function4;

/** kotlin Function4: j() is invoke(). */
@SuppressWarnings("rawtypes")
public interface g_2 extends Function4 {
    default Object j(Object a, Object b, Object c, Object d) { return invoke(a, b, c, d); }
    @Override default Object invoke(Object a, Object b, Object c, Object d) { return j(composable.ComposableLambda.arg(a), composable.ComposableLambda.arg(b), composable.ComposableLambda.arg(c), composable.ComposableLambda.arg(d)); }
}

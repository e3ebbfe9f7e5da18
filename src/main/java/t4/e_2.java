package t4;

import kotlin.jvm.functions.Function2;

/** kotlin Function2: f() is invoke(); a composer from the library is wrapped for the app code. */
@SuppressWarnings("rawtypes")
public interface e_2 extends Function2<Object, Object, Object> {
    default Object f(Object a, Object b) { return invoke(a, b); }
    @Override default Object invoke(Object a, Object b) { return f(composable.ComposableLambda.arg(a), composable.ComposableLambda.arg(b)); }
}

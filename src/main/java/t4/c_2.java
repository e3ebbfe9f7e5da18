package t4;

import kotlin.jvm.functions.Function1;

/** kotlin Function1: g() is invoke(). */
@SuppressWarnings("rawtypes")
public interface c_2 extends Function1 {
    default Object g(Object a) { return invoke(a); }
    @Override default Object invoke(Object a) { return g(a); }
}

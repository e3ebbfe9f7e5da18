package t4;

import kotlin.jvm.functions.Function0;

/** kotlin Function0: a() is invoke(). */
@SuppressWarnings("rawtypes")
public interface a_2 extends Function0 {
    default Object a() { return invoke(); }
    @Override default Object invoke() { return a(); }
}

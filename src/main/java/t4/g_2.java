package t4;

import kotlin.jvm.functions.Function4;
import runtime.UiComposer;

/** kotlin Function4: j() is invoke(). */
@SuppressWarnings("rawtypes")
public interface g_2 extends Function4 {
    default Object j(Object a, Object b, Object c, Object d) { return invoke(a, b, c, d); }
    @Override default Object invoke(Object a, Object b, Object c, Object d) { return j(UiComposer.arg(a), UiComposer.arg(b), UiComposer.arg(c), UiComposer.arg(d)); }
}

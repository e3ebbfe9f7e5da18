package n4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** kotlin SuspendLambda: k() is create(), n() is invokeSuspend(). */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class i_2 extends SuspendLambda implements l4.c_2 {
    public i_2(int arity, l4.c_2 completion) { super(arity, completion); }

    public abstract l4.c_2 k(Object value, l4.c_2 completion);

    public abstract Object n(Object result);

    @Override public Continuation create(Object value, Continuation completion) { return k(value, l4.c_2.of(completion)); }

    @Override public Object invokeSuspend(Object result) { return n(result); }
}

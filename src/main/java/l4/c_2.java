package l4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.Continuation under its obfuscated name (a library continuation is wrapped). */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface c_2 extends Continuation<Object> {
    static c_2 of(Object c) { return c instanceof c_2 || c == null ? (c_2) c : new Ref((Continuation) c); }

    final class Ref implements c_2 {
        final Continuation c;

        Ref(Continuation c) { this.c = c; }

        @Override public CoroutineContext getContext() { return c.getContext(); }
        @Override public void resumeWith(Object result) { c.resumeWith(result); }
    }
}

/*
 * Pairs a getter and a setter so that state owned elsewhere can be read and written as one value.
 * Every read calls the getter again and nothing is cached.
 */
package anim;

import java.util.function.Consumer;
import java.util.function.Supplier;

/** A library delegate state (value$delegate, isRunning$delegate) read and written through its owner. */
public final class DelegateState {
    final Supplier<Object> get;
    final Consumer<Object> set;

    public DelegateState(Supplier<Object> get, Consumer<Object> set) {
        this.get = get;
        this.set = set;
    }

    public Object getValue() { return get.get(); }
    public void setValue(Object v) { set.accept(v); }
}

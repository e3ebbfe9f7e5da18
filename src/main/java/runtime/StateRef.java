package runtime;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/** One real State / MutableState seen under every invented state name; reads and writes go to it. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StateRef implements e0.b1_2 {
    public final State s;

    public StateRef(State s) { this.s = s; }

    @Override public Object getValue() { return s.getValue(); }
    @Override public void setValue(Object v) { ((androidx.compose.runtime.MutableState) s).setValue(v); }
    @Override public Object component1() { return getValue(); }
    @Override public Function1 component2() { return v -> { setValue(v); return kotlin.Unit.INSTANCE; }; }
    @Override public boolean equals(Object o) { return o instanceof StateRef && ((StateRef) o).s.equals(s); }
    @Override public int hashCode() { return s.hashCode(); }
}

package runtime;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/** A MutableIntState under the app's names. */
public class IntState implements IntHolder {
    public final MutableIntState s;

    public IntState(MutableIntState s) { this.s = s; }
    public IntState(int v) { this(SnapshotIntStateKt.mutableIntStateOf(v)); }

    @Override public int getIntValue() { return s.getIntValue(); }
    @Override public void setIntValue(int v) { s.setIntValue(v); }
    @Override public Integer component1() { return getIntValue(); }
    @Override public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> component2() { return s.component2(); }
    @Override public void setValue(Integer v) { setIntValue(v); }
    @Override public boolean equals(Object o) { return o instanceof IntState && ((IntState) o).s.equals(s); }
    @Override public int hashCode() { return s.hashCode(); }
}

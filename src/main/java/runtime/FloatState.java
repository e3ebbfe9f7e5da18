package runtime;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** A MutableFloatState under the app's names. */
public class FloatState implements FloatHolder {
    public final MutableFloatState s;

    public FloatState(MutableFloatState s) { this.s = s; }
    public FloatState(float v) { this(PrimitiveSnapshotStateKt.mutableFloatStateOf(v)); }

    @Override public float getFloatValue() { return s.getFloatValue(); }
    @Override public void setFloatValue(float v) { s.setFloatValue(v); }
    public void setFloat(float v) { s.setFloatValue(v); }
    @Override public Float component1() { return getFloatValue(); }
    @Override public kotlin.jvm.functions.Function1<Float, kotlin.Unit> component2() { return s.component2(); }
    @Override public void setValue(Float v) { setFloatValue(v); }
    @Override public boolean equals(Object o) { return o instanceof FloatState && ((FloatState) o).s.equals(s); }
    @Override public int hashCode() { return s.hashCode(); }
}

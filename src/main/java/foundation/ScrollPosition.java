package foundation;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.ScrollState;

/** A ScrollState as the app code holds it; a is its value as an int state. */
public class ScrollPosition {
    public final ScrollState state;
    public final MutableIntState a;

    public ScrollPosition(ScrollState state) {
        this.state = state;
        this.a = new MutableIntState() {
            @Override public int getIntValue() { return state.getValue(); }
            @Override public void setIntValue(int v) { throw new UnsupportedOperationException(); }
            @Override public void setValue(Integer v) { setIntValue(v); }
            @Override public Integer component1() { return getIntValue(); }
            @Override public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> component2() { return v -> { setIntValue(v); return kotlin.Unit.INSTANCE; }; }
        };
    }

    public static ScrollPosition of(ScrollState state) { return new ScrollPosition(state); }

    @Override public boolean equals(Object o) { return o instanceof ScrollPosition && ((ScrollPosition) o).state.equals(state); }
    @Override public int hashCode() { return state.hashCode(); }
}

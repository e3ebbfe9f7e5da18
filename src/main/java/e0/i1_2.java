package e0;

import androidx.compose.runtime.MutableFloatState;

public class i1_2 extends runtime.FloatState {
    public i1_2(MutableFloatState s) { super(s); }
    public i1_2(float v) { super(v); }

    public float h() { return getFloatValue(); }
    public void i(float v) { setFloatValue(v); }
}

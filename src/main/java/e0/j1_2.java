package e0;

import androidx.compose.runtime.MutableIntState;

public class j1_2 extends runtime.IntState {
    public j1_2(MutableIntState s) { super(s); }
    public j1_2(int v) { super(v); }

    public int h() { return getIntValue(); }
    public void i(int v) { setIntValue(v); }
}

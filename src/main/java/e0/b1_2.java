package e0;

/** A Compose State / MutableState under the app's names (the value is a runtime.StateRef). */
public interface b1_2 extends runtime.MutableValue, v2 {
    static b1_2 of(Object s) { return s instanceof b1_2 ? (b1_2) s : new runtime.StateRef((androidx.compose.runtime.State) s); }
}

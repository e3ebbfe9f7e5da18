package e0;

import androidx.compose.runtime.CompositionLocalMap;

public class o1_2 extends runtime.LocalMap {
    public o1_2(CompositionLocalMap map) { super(map); }
}

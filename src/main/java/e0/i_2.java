package e0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeSupport;

/** Compose runtime statics under obfuscated names. */
public final class i_2 {
    public static int y(int flags) { return ComposeSupport.updateChangedFlags(flags); }
    public static MutableState r(Object value) { return (MutableState) ComposeSupport.mutableStateOf(value); }
    public static void x(Composer composer, Object value, Function2 setter) { ComposeSupport.setNodeValue(composer, value, setter); }
    public static void u(Composer composer, Function1 update) { ComposeSupport.applyNodeUpdate(composer, update); }
}

package ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** One real Modifier chain seen under every invented modifier name. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ModifierRef implements u0.l_2, layout.FillModifier {
    public static final ModifierRef EMPTY = new ModifierRef(androidx.compose.ui.Modifier.Companion);
    public final androidx.compose.ui.Modifier m;

    public ModifierRef(androidx.compose.ui.Modifier m) { this.m = m; }

    @Override public Object foldIn(Object initial, Function2 op) { return m.foldIn(initial, op); }
    @Override public Object foldOut(Object initial, Function2 op) { return m.foldOut(initial, op); }
    @Override public boolean any(Function1 p) { return m.any(p); }
    @Override public boolean all(Function1 p) { return m.all(p); }
    @Override public ModifierRef then(androidx.compose.ui.Modifier other) { return Modifier.of(m.then(Modifier.real(other))); }
    @Override public boolean equals(Object o) { return o instanceof ModifierRef && ((ModifierRef) o).m.equals(m); }
    @Override public int hashCode() { return m.hashCode(); }
}

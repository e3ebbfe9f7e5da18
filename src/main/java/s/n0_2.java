package s;

/** LayoutWeightElement(weight, fill), built through RowScope/ColumnScope weight. */
public final class n0_2 extends ui.ModifierRef {
    public n0_2(float weight, boolean fill) { super(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight, fill)); }
}

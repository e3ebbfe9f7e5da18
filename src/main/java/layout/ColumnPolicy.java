package layout;

public class ColumnPolicy extends measure.MeasurePolicy {
    public ColumnPolicy(androidx.compose.ui.layout.MeasurePolicy policy) { super(policy); }
}

package measure;

public class LayoutPolicy extends measure.MeasurePolicy {
    public LayoutPolicy(androidx.compose.ui.layout.MeasurePolicy policy) { super(policy); }
}

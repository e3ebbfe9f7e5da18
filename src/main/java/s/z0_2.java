package s;

public class z0_2 extends measure.MeasurePolicy {
    public z0_2(androidx.compose.ui.layout.MeasurePolicy policy) { super(policy); }
}

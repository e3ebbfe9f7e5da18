package r1;

public class z_2 extends measure.MeasurePolicy {
    public z_2(androidx.compose.ui.layout.MeasurePolicy policy) { super(policy); }
}

package s;

public class r_2 extends measure.MeasurePolicy {
    public r_2(androidx.compose.ui.layout.MeasurePolicy policy) { super(policy); }
}

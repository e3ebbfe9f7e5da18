package layout;

public final class BoxLayouts {
    public static LayoutPolicyRef measurePolicy(Object a, boolean p) { return new LayoutPolicyRef(BoxKt.boxMeasurePolicy(a, p).policy); }

    public static final class LayoutPolicyRef extends measure.LayoutPolicy {
        LayoutPolicyRef(androidx.compose.ui.layout.MeasurePolicy p) { super(p); }
    }
}

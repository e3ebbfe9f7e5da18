package layout;

public class VerticalArrangement extends ui.AlignmentValue {
    public VerticalArrangement(Object v) { super(v); }
}

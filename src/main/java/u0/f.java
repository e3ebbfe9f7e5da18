package u0;

public class f extends ui.AlignmentValue {
    public f(Object v) { super(v); }
}

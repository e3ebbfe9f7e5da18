package u0;

public class e_2 extends ui.AlignmentValue {
    public e_2(Object v) { super(v); }
}

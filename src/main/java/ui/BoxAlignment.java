package ui;

public class BoxAlignment extends ui.AlignmentValue {
    public BoxAlignment(Object v) { super(v); }
}

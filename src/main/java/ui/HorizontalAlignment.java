package ui;

public class HorizontalAlignment extends ui.AlignmentValue {
    public HorizontalAlignment(Object v) { super(v); }
}

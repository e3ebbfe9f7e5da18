package ui;

/** An Alignment as the app code holds it. */
public class AlignmentValue {
    public final Object v;

    public AlignmentValue(Object v) { this.v = v; }

    public static Object real(Object a) { return a instanceof AlignmentValue ? ((AlignmentValue) a).v : a; }
}

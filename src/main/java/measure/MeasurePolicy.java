package measure;

/** A MeasurePolicy as the app code holds it; setNodeValue hands the real one to the node. */
public class MeasurePolicy {
    public final androidx.compose.ui.layout.MeasurePolicy policy;

    public MeasurePolicy(androidx.compose.ui.layout.MeasurePolicy policy) { this.policy = policy; }
}

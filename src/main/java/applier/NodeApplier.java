package applier;

/** The composer's Applier as the app code reads it. */
public final class NodeApplier {
    public final androidx.compose.runtime.Applier applier;

    public NodeApplier(androidx.compose.runtime.Applier applier) { this.applier = applier; }
}

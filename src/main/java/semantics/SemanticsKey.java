package semantics;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** A SemanticsPropertyKey as the app code holds it. */
public final class SemanticsKey {
    public final SemanticsPropertyKey key;

    public SemanticsKey(SemanticsPropertyKey key) { this.key = key; }
}

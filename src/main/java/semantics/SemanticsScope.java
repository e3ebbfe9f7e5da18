package semantics;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** A SemanticsPropertyReceiver as the app code receives it; values set are handed over unwrapped. */
public final class SemanticsScope {
    public final SemanticsPropertyReceiver receiver;

    public SemanticsScope(SemanticsPropertyReceiver receiver) { this.receiver = receiver; }

    public static SemanticsPropertyReceiver real(Object r) { return r instanceof SemanticsScope ? ((SemanticsScope) r).receiver : (SemanticsPropertyReceiver) r; }

    @SuppressWarnings("unchecked")
    public void set(SemanticsKey key, Object value) {
        if (value instanceof ProgressRangeInfo) value = ((ProgressRangeInfo) value).info;
        if (value instanceof AccessibilityAction) value = ((AccessibilityAction) value).action;
        receiver.set(key.key, value);
    }
}

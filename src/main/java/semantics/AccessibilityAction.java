package semantics;

/** AccessibilityAction(label, action). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AccessibilityAction {
    public final androidx.compose.ui.semantics.AccessibilityAction action;

    public AccessibilityAction(String label, kotlin.Function action) { this.action = new androidx.compose.ui.semantics.AccessibilityAction(label, action); }
}

package semantics;

public final class SemanticsActions {
    public static final SemanticsKey setProgress = new SemanticsKey(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetProgress());
}

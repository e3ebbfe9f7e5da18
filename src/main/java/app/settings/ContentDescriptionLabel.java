/*
 * A semantics block that sets the receiver's content description to the stored text; kind is
 * stored alongside it and does not change what invoke does.
 */
package app.settings;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

/** Semantics blocks that set the content description (kind 5: the big number, kind 6: the "more" button). */
public final class ContentDescriptionLabel implements Function1 {
    public final String text;
    public final int kind;

    public ContentDescriptionLabel(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        // The receiver must be a SemanticsPropertyReceiver, or the cast throws ClassCastException.
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, text);
        return kotlin.Unit.INSTANCE;
    }
}

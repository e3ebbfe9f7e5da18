/*
 * Forwards to the Compose semantics modifier with descendant merging always off, and keeps one
 * shared atomic counter, starting at zero, that any thread can read and increment.
 */
package semantics;

import androidx.compose.ui.Modifier;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

/** Modifier.semantics(mergeDescendants = false), and the identifier counter the inlined library code reads. */
public class SemanticsModifierKt {
    public static final AtomicInteger lastIdentifier = new AtomicInteger();

    public static Modifier semantics(Modifier m, Function1 properties) {
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(m, false, properties);
    }
}

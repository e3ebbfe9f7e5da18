/*
 * Gives Java the Compose runtime helpers it cannot call through Kotlin default arguments: mutable
 * state with structural equality, rememberUpdatedState with changed 0, and the node-updater step
 * that writes a value to the current node only when it changes.
 */
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose runtime calls in the forms Java can make: mutableStateOf and rememberUpdatedState with their defaults, Updater.set. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ComposeSupport {
    public static MutableState mutableStateOf(Object value) {
        // With the structural policy, writing a value equal to the current one does not notify
        // readers.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static State rememberUpdatedState(Object value, Composer composer) {
        // The returned state's value is replaced with value on every recomposition of the caller.
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** Updater.set: writes the value to the node when inserting or when it differs from the stored one. */
    public static void setNodeValue(Composer composer, Object value, Function2 setter) {
        // The last value is kept in the composer's remembered slot. On insertion it always
        // applies; after that, only when Objects.equals finds a difference, so passing the same
        // Modifier twice triggers no setter call.
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            // apply queues setter to run on the current node when the composer's changes are
            // applied.
            composer.apply(value, setter);
        }
    }

    /** ComposeUiNode.ApplyOnDeactivatedNodeAssertion exists only from Compose UI 1.10: nothing to apply on 1.9. */
    public static void applyNodeUpdate(Composer composer, Function1 update) {
    }
}

/*
 * Exposes the LocalHapticFeedback composition local as a static field for Java code.
 */
package platform;

import androidx.compose.ui.platform.CompositionLocalsKt;

public final class CompositionLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal hapticFeedback = CompositionLocalsKt.getLocalHapticFeedback();
}

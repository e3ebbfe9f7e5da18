/*
 * Builds a composable lambda remembered under key on the given composer, with tracking on, and
 * wraps the result in a ComposableLambda.
 */
package composable;

import androidx.compose.runtime.Composer;

public class ComposableLambdaKt {
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return new ComposableLambda(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, ComposableLambda.block(block), composer, 0));
    }
}

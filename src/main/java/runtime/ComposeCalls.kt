/*
 * Lets Java run a composable lambda on an explicit composer by casting it to a function of
 * (Composer, Int) and calling it with changed 0. value runs the lambda the same way and returns
 * its result through a captured local.
 */
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs a library composable from the Java app code on the given composer. */
object ComposeCalls {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun emit(composer: Composer, body: @Composable () -> Unit) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> value(composer: Composer, body: @Composable () -> T): T {
        // Holds whatever body returned in this run; the cast is unchecked, so a wrong T only fails
        // where the caller uses the result.
        var result: Any? = null
        emit(composer) { result = body() }
        return result as T
    }
}

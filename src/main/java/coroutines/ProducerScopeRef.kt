/*
 * Delegates every ProducerScope member to the wrapped scope and adds sendValue, which calls
 * trySend and drops its result, so it never suspends.
 */
package coroutines

import kotlinx.coroutines.channels.ProducerScope

/** A callbackFlow's ProducerScope; sendValue is trySend. */
class ProducerScopeRef(scope: ProducerScope<Any?>) : ProducerScope<Any?> by scope {
    fun sendValue(element: Any?) {
        trySend(element)
    }
}

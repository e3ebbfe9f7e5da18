package f5

import kotlinx.coroutines.channels.ProducerScope

/** A callbackFlow's ProducerScope; u is trySend. */
class c_2(scope: ProducerScope<Any?>) : ProducerScope<Any?> by scope {
    fun u(element: Any?) {
        trySend(element)
    }
}

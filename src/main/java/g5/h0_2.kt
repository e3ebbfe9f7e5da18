package g5

import kotlinx.coroutines.flow.MutableStateFlow

// kotlinx.coroutines.flow.MutableStateFlow under its invented name.
class h0_2(flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    fun g(value: Any?) { this.value = value }
}

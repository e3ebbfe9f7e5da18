package g5

import kotlinx.coroutines.flow.MutableStateFlow

// kotlinx.coroutines.flow.StateFlowKt
object y_2 {
    @JvmStatic fun b(value: Any?) = h0_2(MutableStateFlow(value))
}

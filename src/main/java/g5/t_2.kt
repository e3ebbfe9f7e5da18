package g5

import kotlinx.coroutines.flow.StateFlow

// The read-only view of a MutableStateFlow (what asStateFlow() returns).
class t_2(flow: StateFlow<Any?>) : StateFlow<Any?> by flow

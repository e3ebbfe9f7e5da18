package app.lanleno;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// Holders for the current running mode of the keep-screen-on service.
public abstract class ScreenFlows {
    /**
     * PowerReceiver publishes a session here when its low-battery flag is cleared.
     */
    public static final MutableStateFlow sessionState = StateFlowKt.MutableStateFlow(null);
    // Read-only view of the running mode.
    public static final StateFlow session = FlowKt.asStateFlow(sessionState);
}

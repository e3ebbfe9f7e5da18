package app.lanleno;

import g5.h0_2;
import g5.t_2;
import g5.y_2;

// Holders for the current running mode of the keep-screen-on service.
public abstract class ScreenFlows {
    /**
     * PowerReceiver publishes a session here when its low-battery flag is cleared.
     */
    public static final h0_2 sessionState = y_2.b(null);
    // Read-only view of the running mode.
    public static final t_2 session = new t_2(sessionState);
}

/*
 * Runs one countdown step and then schedules the next one. The chain ends when there is no
 * session, when there is no remaining-time value, or when the time is up.
 */
package com.bravarel.hemera.service;

import app.lanleno.RunningMode;

// Kind 5: the countdown tick of a timed keep-screen-on session. It refreshes notification 1 at
// each whole minute of the remaining time and ends the session once no time is left.
public final class TickRunnable implements Runnable {
    public final KeepScreenOnService service;

    public TickRunnable(int kind, KeepScreenOnService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        RunningMode session = service.currentSession;
        // Returning here schedules nothing more, which ends the tick chain.
        if (session == null) {
            return;
        }
        Long remainingMillis = KeepScreenOnService.remainingMillis(session);
        if (remainingMillis == null) {
            return;
        }
        // At zero or less the service stops instead of showing a final tick.
        if (remainingMillis <= 0) {
            service.stopSelf();
            return;
        }
        service.showForegroundNotification(session);
        service.scheduleTick();
    }
}

package events;

import w2.StopReason;

// The "charger unplugged" stop reason.
public final class ServiceEvent implements StopReason {
    public static final ServiceEvent INSTANCE = new ServiceEvent();

    private ServiceEvent() {
    }
}

/*
 * A StopReason with no data; the private constructor leaves INSTANCE as the only value.
 */
package events;

// The "charger unplugged" stop reason.
public final class ServiceEvent implements StopReason {
    public static final ServiceEvent INSTANCE = new ServiceEvent();

    private ServiceEvent() {
    }
}

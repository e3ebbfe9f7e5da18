package w2;

// Why a safety rule stopped the keep-screen-on session: events.BrightnessChanged (low battery) or
// events.ServiceEvent (unplugged).
public interface StopReason {
}

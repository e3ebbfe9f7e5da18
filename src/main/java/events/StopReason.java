package events;

// Why a safety rule stopped the keep-screen-on session: BrightnessChanged (low battery) or
// ServiceEvent (unplugged).
public interface StopReason {
}

package events;

// Why a safety rule stopped the keep-screen-on session: LowBattery or Unplugged.
public interface StopReason {
}

package events;

// The "charger unplugged" stop reason.
public final class Unplugged implements StopReason {
    public static final Unplugged INSTANCE = new Unplugged();

    private Unplugged() {
    }
}

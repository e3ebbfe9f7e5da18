package events;

// The low-battery stop reason, carrying the battery percent.
public final class LowBattery implements StopReason {
    public final int percent;

    public LowBattery(int percent) {
        this.percent = percent;
    }
}

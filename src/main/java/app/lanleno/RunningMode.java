/*
 * Immutable snapshot of a keep-screen-on session: its mode, optional duration and end time, and
 * whether the low-battery alert was dismissed. Equality and hashing cover all four fields.
 */
package app.lanleno;

import kotlin.jvm.internal.Intrinsics;

import screen.brightness.SliderMode;

// A running keep-screen-on session.
public final class RunningMode {
    public final SliderMode mode;
    /**
     * durationMinutes and endElapsedRealtime may be null. equals treats two nulls as equal, and
     * hashCode counts a null as 0.
     */
    public final Integer durationMinutes;
    public final Long endElapsedRealtime;
    public final boolean lowBatterySkipped;

    public RunningMode(SliderMode mode, Integer durationMinutes, Long endElapsedRealtime, boolean lowBatterySkipped) {
        this.mode = mode;
        this.durationMinutes = durationMinutes;
        this.endElapsedRealtime = endElapsedRealtime;
        this.lowBatterySkipped = lowBatterySkipped;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RunningMode)) {
            return false;
        }
        RunningMode other = (RunningMode) o;
        if (mode != other.mode) {
            return false;
        }
        if (!Intrinsics.areEqual(durationMinutes, other.durationMinutes)) {
            return false;
        }
        if (!Intrinsics.areEqual(endElapsedRealtime, other.endElapsedRealtime)) {
            return false;
        }
        return lowBatterySkipped == other.lowBatterySkipped;
    }

    @Override
    public final int hashCode() {
        // The running hash is multiplied by 31 before each next field's hash is added. mode must
        // be non-null, or this throws NullPointerException.
        int hash = mode.hashCode() * 31;
        Integer durationMinutes = this.durationMinutes;
        int hash1 = (hash + (durationMinutes == null ? 0 : durationMinutes.hashCode())) * 31;
        Long endElapsedRealtime = this.endElapsedRealtime;
        int hash2 = (hash1 + (endElapsedRealtime != null ? endElapsedRealtime.hashCode() : 0)) * 31;
        return Boolean.hashCode(lowBatterySkipped) + hash2;
    }

    @Override
    public final String toString() {
        return "RunningMode(mode=" + mode + ", durationMinutes=" + durationMinutes + ", endElapsedRealtime="
                + endElapsedRealtime + ", lowBatterySkipped=" + lowBatterySkipped + ")";
    }
}

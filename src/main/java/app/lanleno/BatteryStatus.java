/*
 * Immutable value pairing a battery percentage with a charging flag, compared and hashed by both
 * fields.
 */
package app.lanleno;

// Battery level in percent and whether the device is charging.
public final class BatteryStatus {
    public final int percent;
    public final boolean charging;

    public BatteryStatus(final int percent, final boolean charging) {
        this.percent = percent;
        this.charging = charging;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BatteryStatus)) {
            return false;
        }
        BatteryStatus other = (BatteryStatus) o;
        if (percent != other.percent) {
            return false;
        }
        return charging == other.charging;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31, so percent 50 while charging gives 50 *
        // 31 = 1550 plus Boolean.hashCode(true) = 1231, which is 2781.
        int hash = Integer.hashCode(percent) * 31;
        return Boolean.hashCode(charging) + hash;
    }

    @Override
    public final String toString() {
        return "BatteryStatus(percent=" + percent + ", charging=" + charging + ")";
    }
}

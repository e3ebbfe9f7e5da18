/*
 * Immutable value describing the overlay's config and whether the slider and the veil are visible,
 * with equality over all three fields.
 */
package app.lanleno;

import hashing.HashCodes;

import kotlin.jvm.internal.Intrinsics;

import screen.brightness.SliderConfig;

// What the overlay shows: its config, whether the slider is visible and
// whether the veil is visible.
public final class ShownState {
    public final SliderConfig config;
    public final boolean slider;
    public final boolean veil;

    public ShownState(SliderConfig config, boolean slider, boolean veil) {
        this.config = config;
        this.slider = slider;
        this.veil = veil;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShownState)) {
            return false;
        }
        ShownState other = (ShownState) o;
        if (!Intrinsics.areEqual(config, other.config)) {
            return false;
        }
        if (slider != other.slider) {
            return false;
        }
        return veil == other.veil;
    }

    @Override
    public final int hashCode() {
        // config.hashCode() is called directly, so a null config makes this throw even though
        // equals compares config through areEqual. The slider flag is folded in by
        // HashCodes.mixBoolean, and veil is added last.
        int hash = HashCodes.mixBoolean(config.hashCode() * 31, 31, slider);
        return Boolean.hashCode(this.veil) + hash;
    }

    @Override
    public final String toString() {
        return "Shown(config=" + config + ", slider=" + slider + ", veil=" + veil + ")";
    }
}

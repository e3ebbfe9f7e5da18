/*
 * Immutable slider settings: six option objects plus the autoHide and showPercent flags. The
 * constructor rejects null for each object field, and copy$default builds a changed copy by taking
 * each field from either the source or its argument according to a bit mask. equals, hashCode and
 * toString cover all eight fields in declaration order.
 */
package screen.brightness;

import kotlin.jvm.internal.Intrinsics;

public final class SliderConfig {
    public final SliderPosition position;
    public final SliderLength length;
    public final LandscapeLength landscapeLength;
    public final SliderThickness thickness;
    public final SliderColor color;
    public final SliderOpacity opacity;
    public final boolean autoHide;
    public final boolean showPercent;

    /**
     * Each checkNotNullParameter throws when its argument is null, naming that parameter, so no
     * object field can hold null.
     */
    public SliderConfig(SliderPosition position, SliderLength length, LandscapeLength landscapeLength, SliderThickness thickness, SliderColor color, SliderOpacity opacity, boolean autoHide, boolean showPercent) {
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(length, "length");
        Intrinsics.checkNotNullParameter(landscapeLength, "landscapeLength");
        Intrinsics.checkNotNullParameter(thickness, "thickness");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(opacity, "opacity");
        this.position = position;
        this.length = length;
        this.landscapeLength = landscapeLength;
        this.thickness = thickness;
        this.color = color;
        this.opacity = opacity;
        this.autoHide = autoHide;
        this.showPercent = showPercent;
    }

    /**
     * A set bit n in mask keeps the source's value for that field in constructor order, from 1 for
     * position to 128 for showPercent, while a clear bit takes the argument. For example, mask 239
     * (every bit but 16) copies everything except color.
     */
    public static SliderConfig copy$default(SliderConfig config, SliderPosition position, SliderLength length, LandscapeLength landscapeLength, SliderThickness thickness, SliderColor color, SliderOpacity opacity, boolean autoHide, boolean showPercent, int mask) {
        SliderPosition newPosition = (mask & 1) != 0 ? config.position : position;
        SliderLength newLength = (mask & 2) != 0 ? config.length : length;
        LandscapeLength newLandscapeLength = (mask & 4) != 0 ? config.landscapeLength : landscapeLength;
        SliderThickness newThickness = (mask & 8) != 0 ? config.thickness : thickness;
        SliderColor newColor = (mask & 16) != 0 ? config.color : color;
        SliderOpacity newOpacity = (mask & 32) != 0 ? config.opacity : opacity;
        boolean newAutoHide = (mask & 64) != 0 ? config.autoHide : autoHide;
        boolean newShowPercent = (mask & 128) != 0 ? config.showPercent : showPercent;
        // getClass() throws NullPointerException when config is null, even when a mask of 0 left
        // every field read above untouched.
        config.getClass();
        // A null argument whose mask bit is clear fails here, before the constructor is reached.
        Intrinsics.checkNotNullParameter(newPosition, "position");
        Intrinsics.checkNotNullParameter(newLength, "length");
        Intrinsics.checkNotNullParameter(newLandscapeLength, "landscapeLength");
        Intrinsics.checkNotNullParameter(newThickness, "thickness");
        Intrinsics.checkNotNullParameter(newColor, "color");
        Intrinsics.checkNotNullParameter(newOpacity, "opacity");
        return new SliderConfig(newPosition, newLength, newLandscapeLength, newThickness, newColor, newOpacity, newAutoHide, newShowPercent);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SliderConfig)) {
            return false;
        }
        SliderConfig config = (SliderConfig) other;
        // The six object fields are compared with ==, by reference, so equal configs must share
        // the same instances.
        return this.position == config.position
                && this.length == config.length
                && this.landscapeLength == config.landscapeLength
                && this.thickness == config.thickness
                && this.color == config.color
                && this.opacity == config.opacity
                && this.autoHide == config.autoHide
                && this.showPercent == config.showPercent;
    }

    @Override
    public final int hashCode() {
        int result = this.position.hashCode();
        result = result * 31 + this.length.hashCode();
        result = result * 31 + this.landscapeLength.hashCode();
        result = result * 31 + this.thickness.hashCode();
        result = result * 31 + this.color.hashCode();
        result = result * 31 + this.opacity.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = result * 31 + (this.autoHide ? 1231 : 1237);
        return result * 31 + (this.showPercent ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Output reads SliderConfig(position=..., length=..., showPercent=...), with each part
        // taken from that field's own toString.
        StringBuilder sb = new StringBuilder("SliderConfig(position=");
        sb.append(this.position);
        sb.append(", length=");
        sb.append(this.length);
        sb.append(", landscapeLength=");
        sb.append(this.landscapeLength);
        sb.append(", thickness=");
        sb.append(this.thickness);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", opacity=");
        sb.append(this.opacity);
        sb.append(", autoHide=");
        sb.append(this.autoHide);
        sb.append(", showPercent=");
        sb.append(this.showPercent);
        sb.append(")");
        return sb.toString();
    }
}

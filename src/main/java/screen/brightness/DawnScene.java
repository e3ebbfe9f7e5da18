/*
 * Immutable scene made of three packed int colours for background, sun and text plus a float
 * sunTop, compared field by field with Float.compare for sunTop.
 */
package screen.brightness;

public final class DawnScene {
    public final int background;
    public final int sun;
    public final int text;
    public final float sunTop;

    /**
     * The argument order differs from the field order: sunTop comes first, then background, sun
     * and text, as the calls in DawnScenePalette pass them.
     */
    public DawnScene(float sunTop, int backgroundV, int sun, int text) {
        this.background = backgroundV;
        this.sun = sun;
        this.text = text;
        this.sunTop = sunTop;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DawnScene)) return false;
        DawnScene that = (DawnScene) o;
        return this.background == that.background
                && this.sun == that.sun
                && this.text == that.text
                && Float.compare(this.sunTop, that.sunTop) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.background);
        result = result * 31 + Integer.hashCode(this.sun);
        result = result * 31 + Integer.hashCode(this.text);
        result = result * 31 + Float.hashCode(this.sunTop);
        return result;
    }

    @Override
    public final String toString() {
        return "DawnScene(background=" + this.background + ", sun=" + this.sun + ", text=" + this.text + ", sunTop=" + this.sunTop + ")";
    }
}

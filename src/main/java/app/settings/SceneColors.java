/*
 * Holds three packed color values for a scene: background, text and sun. Equality goes through
 * ColorValue.equalsColor, and it also has a combined hash and a readable toString.
 */
package app.settings;

import graphics.ColorValue;

import hashing.HashCodes;

public final class SceneColors {
    public final long background;
    public final long sun;
    public final long text;

    /**
     * The arguments come in the order background, text, sun, which differs from the field order,
     * so the text color is the second argument.
     */
    public SceneColors(long background, long text, long sun) {
        this.background = background;
        this.text = text;
        this.sun = sun;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SceneColors)) {
            return false;
        }
        SceneColors sceneColors = (SceneColors) obj;
        if (!ColorValue.equalsColor(this.background, sceneColors.background)) {
            return false;
        }
        if (!ColorValue.equalsColor(this.text, sceneColors.text)) {
            return false;
        }
        if (!ColorValue.equalsColor(this.sun, sceneColors.sun)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = ColorValue.hashSeed;
        // The background hash is scaled by 31 and mixed with text, then the sun hash is added.
        return Long.hashCode(this.sun) + HashCodes.mixLong(this.text, Long.hashCode(this.background) * 31, 31);
    }

    public final String toString() {
        return "SceneColors(background=" + ColorValue.describe(this.background) + ", text=" + ColorValue.describe(this.text) + ", sun=" + ColorValue.describe(this.sun) + ")";
    }
}

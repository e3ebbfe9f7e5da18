package app.settings;

/**
 * The hero header's colours (packed Color values) and the sun's top offset, all fixed at construction.
 */
public final class SizeInfo {
    public final long textColor;
    public final long sunColor;
    public final float sunTop;
    public final long backgroundColor;

    public SizeInfo(long backgroundColor, long sunColor, long textColor, float sunTop) {
        this.backgroundColor = backgroundColor;
        this.sunColor = sunColor;
        this.textColor = textColor;
        this.sunTop = sunTop;
    }
}

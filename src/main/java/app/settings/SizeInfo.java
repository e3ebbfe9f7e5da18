package app.settings;

/**
 * Holds two offsets, bounds and a scale, all fixed at construction.
 */
public final class SizeInfo {
    public final long bounds;
    public final long endOffset;
    public final float scale;
    public final long startOffset;

    public SizeInfo(long startOffset, long endOffset, long bounds, float scale) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.bounds = bounds;
        this.scale = scale;
    }
}

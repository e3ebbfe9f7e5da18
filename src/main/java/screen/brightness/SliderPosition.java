/*
 * Pairs each strip placement with a screen edge and an along-edge offset; all three placements
 * shown here sit at the midpoint, 0.5.
 */
package screen.brightness;

/** Where the strip sits: its screen edge and its place along that edge (0 = start, 1 = end). */
public enum SliderPosition {
    LEFT(ScreenEdge.LEFT, 0.5f),
    RIGHT(ScreenEdge.RIGHT, 0.5f),
    TOP(ScreenEdge.TOP, 0.5f);

    public final ScreenEdge edge;
    public final float offset;

    SliderPosition(ScreenEdge edge, float offset) {
        this.edge = edge;
        this.offset = offset;
    }
}

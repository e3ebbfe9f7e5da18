/*
 * Immutable value holding an integer x, y, width and height; equals compares all four, hashCode
 * combines them in declaration order with the usual multiply-by-31 scheme, and toString prints
 * them in that order.
 */
package screen.brightness;

public final class PixelBounds {
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    /**
     * Arguments are stored as given, so negative or zero widths and heights are kept.
     */
    public PixelBounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PixelBounds)) return false;
        PixelBounds that = (PixelBounds) other;
        return this.x == that.x
                && this.y == that.y
                && this.width == that.width
                && this.height == that.height;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.x);
        result = result * 31 + Integer.hashCode(this.y);
        result = result * 31 + Integer.hashCode(this.width);
        result = result * 31 + Integer.hashCode(this.height);
        return result;
    }

    @Override
    public final String toString() {
        return "PixelBounds(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ")";
    }
}

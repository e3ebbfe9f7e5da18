package app.service.coroutine;

/** A corner size in dp. */
public final class CornerRadius {
    public final float dp;

    public CornerRadius(float dp) { this.dp = dp; }
}

package o;

public final class d1_2 extends foundation.ScrollPosition {
    public d1_2(androidx.compose.foundation.ScrollState state) { super(state); }
}

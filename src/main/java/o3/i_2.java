package o3;

/** ComposeNavigator. */
public final class i_2 extends n3.h0_2 {
    public i_2(androidx.navigation.compose.ComposeNavigator navigator) { super(navigator); }
}

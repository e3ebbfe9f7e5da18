package b1;

/** androidx.compose.ui.graphics.ColorFilter. */
public class l_2 extends androidx.compose.ui.graphics.ColorFilter {
    public l_2(android.graphics.ColorFilter filter) {
        super(filter);
    }
}

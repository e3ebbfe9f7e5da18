package b1;

/** androidx.compose.ui.graphics.Paint. */
public interface g_2 extends androidx.compose.ui.graphics.Paint {
}

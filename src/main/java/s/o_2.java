package s;

import androidx.compose.foundation.layout.WindowInsetsHolder;

/** Arrangement.Horizontal; f() gives the window insets of the composition. */
public class o_2 extends ui.AlignmentValue {
    public o_2(Object v) { super(v); }

    public static layout.BoxScopeInstance.Insets f(androidx.compose.runtime.Composer composer) { return layout.BoxScopeInstance.insets(composer); }
}

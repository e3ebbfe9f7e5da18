package u0;

public final class a_2 {
    public static o_2 b(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier m) { return ui.ComposedModifierKt.materialize(composer, m); }
}

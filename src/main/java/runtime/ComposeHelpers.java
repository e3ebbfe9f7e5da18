package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class ComposeHelpers extends ComposeSupport {
    public static void updateHash(Composer composer, Function1 update) { applyNodeUpdate(composer, update); }
}

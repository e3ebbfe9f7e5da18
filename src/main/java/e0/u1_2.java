package e0;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

/** RecomposeScopeImpl under its obfuscated name: field d is the restart block. */
@SuppressWarnings("rawtypes")
public class u1_2 extends runtime.RecomposeScope {
    public Function2 d;

    public u1_2(ScopeUpdateScope scope) { super(scope); }

    @Override protected Function2 block() { return d != null ? d : updateBlock; }
}

package runtime;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

/** The ScopeUpdateScope returned by endRestartGroup: the block the app stores in its field is run on restart. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RecomposeScope implements ScopeUpdateScope {
    public Function2 updateBlock;
    public final ScopeUpdateScope scope;

    public RecomposeScope(ScopeUpdateScope scope) {
        this.scope = scope;
        scope.updateScope((composer, changed) -> {
            Function2 block = block();
            if (block != null) block.invoke(UiComposer.of(composer), changed);
            return kotlin.Unit.INSTANCE;
        });
    }

    protected Function2 block() { return updateBlock; }

    @Override public void updateScope(Function2 block) { scope.updateScope(block); }
}

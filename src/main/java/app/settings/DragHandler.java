package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import composable.ComposableLambda;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import screen.brightness.TabKind;

/**
 * Kind 0 renders the TabBar again (its restart block). Kind 1, foundation's semanticsScrollBy
 * lambda merged in here, is gone: it needs ScrollingLogic's private members.
 */
public final class DragHandler implements Function2 {
    public final Serializable target;
    public final Object content;
    public final Object modifier;
    public final int kind;

    // first form — kind = 0
    public DragHandler(TabKind target,
                        Function1 content,
                        ComposableLambda modifier,
                        int flags) {
        this.kind = 0;
        this.target = target;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                final TabKind target = (TabKind) this.target;
                final Function1 content = (Function1) this.content;
                final ComposableLambda modifier = (ComposableLambda) this.modifier;
                final Composer composer = (Composer) obj;
                ((Number) obj2).intValue();

                // Kind 0 always passes RecomposeScopeImplKt.updateChangedFlags(385), whatever flags were given.
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                TabBarKt.TabBar(target, content, modifier, composer, changed);
                break;

        }
        return Unit.INSTANCE;
    }
}

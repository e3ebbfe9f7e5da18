package app.settings;

import java.io.Serializable;

import p.b2_2;
import p.z1_2;

import screen.brightness.TabKind;

/**
 * Kind 0 renders a TabSection. Kind 1 applies a float drag position to a list, tracking progress
 * in ref.d.
 */
public final class DragHandler implements t4.e_2 {
    public final Serializable target;
    public final Object content;
    public final Object modifier;
    public final int kind;

    // first form — kind = 0
    public DragHandler(TabKind target,
                        t4.c_2 content,
                        o0.e_2 modifier,
                        int flags) {
        this.kind = 0;
        this.target = target;
        this.content = content;
        this.modifier = modifier;
    }

    // second form — kind = 1
    public DragHandler(u4.o_2 target,
                        b2_2 content,
                        z1_2 modifier) {
        this.kind = 1;
        this.target = target;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                final TabKind target = (TabKind) this.target;
                final t4.c_2 content = (t4.c_2) this.content;
                final o0.e_2 modifier = (o0.e_2) this.modifier;
                final e0.h0_2 composer = (e0.h0_2) obj;
                ((Number) obj2).intValue();

                // Kind 0 always passes e0.i_2.y(385), whatever flags were given.
                int changed = e0.i_2.y(385);
                TabSectionKt.TabSection(target, content, modifier, composer, changed);
                break;

            case 1:
                final u4.o_2 ref = (u4.o_2) this.target;
                final b2_2 list = (b2_2) this.content;
                final z1_2 state2 = (z1_2) this.modifier;
                // The argument is a running position, so subtracting ref.d gives the step since
                // the last call. For example, ref.d 10 and input 25 give 15.
                final float anchorDelta = ((Float) obj)
                        - ref.d;
                long delta = list.h(list.d(anchorDelta));
                b2_2 owner = state2.a;
                float moved = list.d(list.g(owner.c(owner.k, delta, 1)));
                // Only the amount reported as moved is added. If 12 of 15 moved, ref.d becomes 22
                // and the remaining 3 is offered again next call.
                ref.d += moved;
                break;
        }
        return h4.n_2.a;
    }
}

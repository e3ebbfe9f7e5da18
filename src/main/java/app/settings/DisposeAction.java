package app.settings;

import android.content.ContentResolver;
import android.view.View;

import e0.v2;

import java.util.List;

/**
 * Cleanup keyed by variant. owner and target must have the types each branch casts them to, or
 * disposal throws ClassCastException.
 */
public final class DisposeAction implements e0.y_2 {

    public final int variant;

    public final Object owner;

    public final Object target;

    @Override
    public final void a() {
        int variant = this.variant;
        Object target = this.target;
        Object owner = this.owner;
        switch (variant) {
            // Variants 0 and 1 unregister an observer from the ContentResolver passed as owner.
            case 0:
                ((ContentResolver) owner).unregisterContentObserver((BrightnessObserver2) target);
                return;
            case 1:
                ((ContentResolver) owner).unregisterContentObserver((BrightnessObserver) target);
                return;
            case 2:
                {
                    m.e1_2 holder = (m.e1_2) owner;
                    m.e1_2 child = (m.e1_2) target;
                    holder.j.remove(child);
                    return;
                }
            case 3:
                {
                    m.e1_2 holder = (m.e1_2) owner;
                    m.y0_2 entry = (m.y0_2) target;
                    // getClass() throws NullPointerException if holder is null, before the entry
                    // is read.
                    holder.getClass();
                    m.x0_2 value = (m.x0_2) entry.b.getValue();
                    // Nothing is removed when the entry currently holds no value.
                    if (value != null) {
                        m.b1_2 item = value.d;
                        holder.i.remove(item);
                    }
                    return;
                }
            case 4:
                {
                    m.e1_2 holder = (m.e1_2) owner;
                    m.b1_2 item = (m.b1_2) target;
                    holder.i.remove(item);
                    return;
                }
            case 5:
                ((n3.h_2) owner).k.f((o3.n_2) target);
                return;
            case 6:
                // Every entry in the current back-stack list is passed on, in list order.
                for (n3.h_2 backStackEntry : (List<n3.h_2>) ((v2) owner).getValue()) {
                    ((o3.i_2) target).b().b(backStackEntry);
                }
                return;
            default:
                {
                    // The counter drops on every dispose and listeners are detached only when it
                    // reaches 0. Going from 2 to 1 keeps them, while going from 1 to 0 removes
                    // them.
                    s.l1_2 insetsHolder = (s.l1_2) owner;
                    View view = (View) target;
                    // Detach listeners once the last user is gone
                    if (--insetsHolder.u == 0) {
                        int ignored = c3.k_2.a;
                        c3.g_2.a(view, null);
                        view.setWindowInsetsAnimationCallback(null);
                        view.removeOnAttachStateChangeListener(insetsHolder.v);
                    }
                    return;
                }
        }
    }

    public DisposeAction(Object owner, int variant, Object target) {
        this.variant = variant;
        this.owner = owner;
        this.target = target;
    }
}

/*
 * A read-only list view over a NavController's current back stack. Every call re-reads the state
 * value and wraps the entry in a new Entry, so two gets of the same index return different wrapper
 * objects.
 */
package navigation;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import java.util.AbstractList;
import java.util.List;

/** The controller's back stack (kotlin ArrayDeque) as the app code walks it. */
public final class BackStack extends AbstractList<Object> {
    final NavController controller;

    public BackStack(NavController controller) { this.controller = controller; }

    List<NavBackStackEntry> entries() { return controller.getCurrentBackStack().getValue(); }

    @Override public Object get(int index) { return new Entry(entries().get(index)); }
    @Override public int size() { return entries().size(); }
    /**
     * Null when the stack is empty; otherwise the top entry.
     */
    public Object last() { return isEmpty() ? null : get(size() - 1); }
}

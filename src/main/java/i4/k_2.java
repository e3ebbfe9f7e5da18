package i4;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import java.util.AbstractList;
import java.util.List;

/** The controller's back stack (kotlin ArrayDeque) as the app code walks it; a() is its size. */
public final class k_2 extends AbstractList<Object> {
    final NavController controller;

    public k_2(NavController controller) { this.controller = controller; }

    List<NavBackStackEntry> entries() { return controller.getCurrentBackStack().getValue(); }

    @Override public Object get(int index) { return new n3.h_2(entries().get(index)); }
    @Override public int size() { return entries().size(); }
    public int a() { return size(); }
    public Object f() { return isEmpty() ? null : get(size() - 1); }
}

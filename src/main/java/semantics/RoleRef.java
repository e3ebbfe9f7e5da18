/*
 * Holds one role code as an immutable int, set once by the constructor.
 */
package semantics;

/** A Role (0 = Button, 4 = Tab) as the app code holds it. */
public class RoleRef {
    public final int role;

    public RoleRef(int role) { this.role = role; }
}

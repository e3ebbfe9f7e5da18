package semantics;

/** A Role (0 = Button, 4 = Tab) as the app code holds it. */
public class InteractionSourceHolder {
    public final int role;

    public InteractionSourceHolder(int role) { this.role = role; }
}

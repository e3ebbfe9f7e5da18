package a2;

public final class h_2 extends semantics.InteractionSourceHolder {
    public h_2(int role) { super(role); }
}

package runtime;

public final class RememberSlot {
    public static final SlotMarker EMPTY = e0.k_2.a;
}

package s;

public final class l1_2 {
    public static final java.util.WeakHashMap w = layout.InsetsHolder.views;
}

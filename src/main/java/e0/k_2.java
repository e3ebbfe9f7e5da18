package e0;

public final class k_2 {
    public static final f a = new f();
}

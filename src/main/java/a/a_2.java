package a;

public final class a_2 {
    public static long s(int v) { return units.Dimens.sp(v); }
}

package a;

public final class a_2 {
    public static void E(android.content.Context context) { launch.ServiceStarter.start(context); }
    public static long s(int v) { return units.Dimens.sp(v); }
}

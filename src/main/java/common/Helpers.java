package common;

import android.content.Context;

/** sp and the edge-slider refresh (launch.ServiceStarter.start). */
public final class Helpers {
    public static long sp(int v) { return units.Dimens.sp(v); }
    public static void refreshSliderService(Context context) { launch.ServiceStarter.start(context); }
}

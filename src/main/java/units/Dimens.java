package units;

import androidx.compose.ui.unit.TextUnitKt;

public final class Dimens {
    public static long sp(int v) { return TextUnitKt.getSp(v); }
    public static long sp(double v) { return TextUnitKt.getSp(v); }
    public static long em(double v) { return TextUnitKt.getEm(v); }
}

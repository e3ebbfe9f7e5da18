package w4;

import android.content.Context;
import android.content.SharedPreferences;

import android.graphics.Paint;
import android.text.Layout;

import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

import screen.brightness.BrightnessCalibration;
import screen.brightness.BrightnessMapping;
import screen.brightness.DefaultBrightnessMapping;
import screen.brightness.LandscapeLength;
import screen.brightness.SliderColor;
import screen.brightness.SliderConfig;
import screen.brightness.SliderLength;
import screen.brightness.SliderOpacity;
import screen.brightness.SliderPosition;
import screen.brightness.SliderPrefKeys;
import screen.brightness.SliderThickness;

/** Static helpers: kotlin.math / kotlin.collections hand-ons and the slider's own loaders. */
public final class a_2 {
    private a_2() {}

    public static int M(double v) { return MathKt.roundToInt(v); }
    public static int N(float v) { return MathKt.roundToInt(v); }
    public static List F(Object... items) { return CollectionsKt.listOf(items); }
    /** IntSize to Size, both packed. */
    public static long U(long size) { return SizeKt.Size((int) (size >> 32), (int) size); }
    public static float x(Layout layout, int line, Paint paint) { return IndentationFixSpan_androidKt.getEllipsizedLeftPadding(layout, line, paint); }
    public static float y(Layout layout, int line, Paint paint) { return IndentationFixSpan_androidKt.getEllipsizedRightPadding(layout, line, paint); }

    public static Context G(Context context) { return SliderMathKt.localizedContext(context); }
    public static Context V(Context context) { return SliderMathKt.wrapLocale(context); }

    /** The brightness curve: the 3-point calibration when all its keys are saved, else the default. */
    public static BrightnessMapping C(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("hemera_prefs", Context.MODE_PRIVATE);
        List keys = SliderPrefKeys.sliderKeys;
        if (!prefs.contains((String) keys.get(0)) || !prefs.contains((String) keys.get(1)) || !prefs.contains((String) keys.get(2))) {
            return DefaultBrightnessMapping.INSTANCE;
        }
        return new BrightnessCalibration(prefs.getInt((String) keys.get(0), 0),
                prefs.getInt((String) keys.get(1), 0), prefs.getInt((String) keys.get(2), 0));
    }

    /** The slider's look, from the keys PreferenceWriter stores (enum names). */
    public static SliderConfig v(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("hemera_prefs", Context.MODE_PRIVATE);
        return new SliderConfig(
                SliderPosition.valueOf(prefs.getString("slider_position", SliderPosition.RIGHT.name())),
                SliderLength.valueOf(prefs.getString("slider_length", SliderLength.MEDIUM.name())),
                LandscapeLength.valueOf(prefs.getString("slider_landscape_length", LandscapeLength.MEDIUM.name())),
                SliderThickness.valueOf(prefs.getString("slider_thickness", SliderThickness.MEDIUM.name())),
                SliderColor.valueOf(prefs.getString("slider_color", SliderColor.WHITE.name())),
                SliderOpacity.valueOf(prefs.getString("slider_opacity", SliderOpacity.MEDIUM.name())),
                prefs.getBoolean("slider_auto_hide", false),
                prefs.getBoolean("slider_show_percent", true));
    }
    public static void T(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}

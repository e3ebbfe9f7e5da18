package util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.provider.Settings;

import java.util.List;

import app.lanleno.DimmingKt;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

import p.s_2;

import screen.brightness.BrightnessSplit;

/** The slider's helpers. */
public final class SliderMathKt {
    private SliderMathKt() {}

    public static int roundToInt(float v) { return MathKt.roundToInt(v); }

    /** The whole view as the one system-gesture exclusion rect. */
    public static List<Rect> exclusionRects(Rect rect) { return CollectionsKt.listOf(rect); }

    /**
     * Applies a track position: with "veil_enabled" the lowest 20 % drives the veil (up to 0.8)
     * and the rest the brightness, as in BrightnessSliderService.levelLabel. Writes manual mode and
     * the mapped level unless the level equals previous; when it leaves automatic mode and
     * restoreAuto is set, marks "slider_restore_auto_brightness" so the slider's stop restores it.
     * Returns the level, to be passed back as previous.
     */
    public static int writeBrightness(Context context, float position, boolean restoreAuto, int previous) {
        SharedPreferences prefs = context.getSharedPreferences("hemera_prefs", Context.MODE_PRIVATE);
        float p = s_2.i(position, 0.0f, 1.0f);
        BrightnessSplit split = !prefs.getBoolean("veil_enabled", false) ? new BrightnessSplit(p, 0.0f)
                : p < 0.2f ? new BrightnessSplit(0.0f, (1.0f - p / 0.2f) * 0.8f)
                : new BrightnessSplit((p - 0.2f) / 0.8f, 0.0f);
        int level = w4.a_2.C(context).toLevel(split.brightness);
        if (level != previous) {
            ContentResolver resolver = context.getContentResolver();
            if (Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 0)
                    == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                if (restoreAuto) {
                    prefs.edit().putBoolean("slider_restore_auto_brightness", true).apply();
                }
            }
            Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, level);
        }
        // After the write, so the veil is never checked against the old brightness or mode.
        DimmingKt.setLevel(split.veilAlpha);
        return level;
    }
}

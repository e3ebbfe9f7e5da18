/*
 * Helpers that read the "hemera_prefs" store and act on the system. writeBrightness splits a track
 * position into a brightness and a veil alpha, maps the brightness to a level through
 * loadBrightnessMapping and writes it to system settings. loadSliderConfig rebuilds the slider's
 * look from stored enum names. buildSessionNotification takes its text from a context in the app's
 * language, and requestBackup reports changes. Every read uses the same preferences file name, so
 * writers elsewhere must use it too.
 */
package util;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.backup.BackupManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.lanleno.DimmingKt;
import app.lanleno.RunningMode;

import com.bravarel.hemera.MainActivity;
import com.bravarel.hemera.R;
import com.bravarel.hemera.service.KeepScreenOnService;

import java.util.List;

import kotlin.ranges.RangesKt;

import screen.brightness.BrightnessCalibration;
import screen.brightness.BrightnessMapping;
import screen.brightness.BrightnessSplit;
import screen.brightness.DefaultBrightnessMapping;
import screen.brightness.LandscapeLength;
import screen.brightness.SliderColor;
import screen.brightness.SliderConfig;
import screen.brightness.SliderLength;
import screen.brightness.SliderOpacity;
import screen.brightness.SliderPosition;
import screen.brightness.SliderPrefKeys;
import screen.brightness.SliderThickness;

/** The slider's helpers. */
public final class SliderMathKt {
    /**
     * Not instantiable; every member is static.
     */
    private SliderMathKt() {}

    /**
     * Applies a track position: with "veil_enabled" the lowest 20 % drives the veil (up to 0.8)
     * and the rest the brightness, as in BrightnessSliderService.levelLabel. Writes manual mode and
     * the mapped level unless the level equals previous; when it leaves automatic mode and
     * restoreAuto is set, marks "slider_restore_auto_brightness" so the slider's stop restores it.
     * Returns the level, to be passed back as previous.
     */
    public static int writeBrightness(Context context, float position, boolean restoreAuto, int previous) {
        SharedPreferences prefs = context.getSharedPreferences("hemera_prefs", Context.MODE_PRIVATE);
        // Clamping first keeps the split below in range: 1.3 counts as 1.0 and -0.2 counts as 0.
        float p = RangesKt.coerceIn(position, 0.0f, 1.0f);
        // Worked split with the veil on: p 0.1 gives brightness 0 and veil (1 − 0.5) × 0.8 = 0.4;
        // p 0 gives veil 0.8; p 0.6 gives brightness 0.5 and no veil. At exactly 0.2 the upper
        // branch gives brightness 0 and veil 0, so the two parts meet with no jump. With the veil
        // off the position is the brightness as it is.
        BrightnessSplit split = !prefs.getBoolean("veil_enabled", false) ? new BrightnessSplit(p, 0.0f)
                : p < 0.2f ? new BrightnessSplit(0.0f, (1.0f - p / 0.2f) * 0.8f)
                : new BrightnessSplit((p - 0.2f) / 0.8f, 0.0f);
        // The curve is the saved calibration when all three keys exist, else the default one;
        // comparing with previous below lets repeated drag events at the same level skip every
        // settings write.
        int level = loadBrightnessMapping(context).toLevel(split.brightness);
        // With an unchanged level nothing in Settings is touched, the mode included, so automatic
        // mode stays on until a drag actually changes the level.
        if (level != previous) {
            ContentResolver resolver = context.getContentResolver();
            // A missing mode setting reads as 0, the manual value, so it is not treated as
            // automatic.
            if (Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 0)
                    == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                // The mode is switched to manual before the level is written, so the new level is
                // stored under manual mode.
                Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                // The flag is set only by the call that leaves automatic mode; later calls,
                // finding manual mode, leave it as it is.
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

    // A context whose resources follow the app's own language (per-app locale).
    public static Context localizedContext(Context context) {
        return ContextCompat.getContextForLanguage(context);
    }

    // The base context a service attaches, with the app's own language.
    public static Context wrapLocale(Context base) {
        // Makes the same call as localizedContext.
        return ContextCompat.getContextForLanguage(base);
    }

    // The ongoing "keep screen on" notification (id 1, channel keep_screen_on): the minutes left,
    // rounded up, or no time limit; tapping it opens the app.
    public static Notification buildSessionNotification(KeepScreenOnService service, RunningMode session, Long remainingMillis) {
        // Strings come from the language-matched context, while the builder, intent and pending
        // intent use the service itself.
        Context context = localizedContext(service);
        // Minutes round up and negative times count as zero: 61,000 ms gives (61000 + 59999) /
        // 60000 = 2, 60,000 ms gives 1 and -5,000 ms gives 0. A null time chooses the endless
        // text.
        String text = remainingMillis == null ? context.getString(R.string.notif_session_endless)
                : context.getString(R.string.notif_session_left, (int) ((Math.max(remainingMillis, 0L) + 59999L) / 60000L));
        // If MainActivity is already running in its task, the activities above it are cleared and
        // the existing instance receives the intent instead of a new one being created.
        Intent intent = new Intent(service, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return new NotificationCompat.Builder(service, "keep_screen_on")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.notif_session_title))
                .setContentText(text)
                .setContentIntent(PendingIntent.getActivity(service, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setOngoing(true)
                .setSilent(true)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();
    }

    /** The brightness curve: the 3-point calibration when all its keys are saved, else the default. */
    public static BrightnessMapping loadBrightnessMapping(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("hemera_prefs", Context.MODE_PRIVATE);
        // The first three keys are passed in order as BrightnessCalibration's three arguments.
        List keys = SliderPrefKeys.sliderKeys;
        // If any one of the three keys is missing, the whole calibration is ignored, so a
        // half-saved calibration never mixes with the default curve.
        if (!prefs.contains((String) keys.get(0)) || !prefs.contains((String) keys.get(1)) || !prefs.contains((String) keys.get(2))) {
            return DefaultBrightnessMapping.INSTANCE;
        }
        // The 0 defaults are never used here, because all three keys were just found.
        return new BrightnessCalibration(prefs.getInt((String) keys.get(0), 0),
                prefs.getInt((String) keys.get(1), 0), prefs.getInt((String) keys.get(2), 0));
    }

    /** The slider's look, from the keys PreferenceWriter stores (enum names). */
    public static SliderConfig loadSliderConfig(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("hemera_prefs", Context.MODE_PRIVATE);
        // Each stored name goes through valueOf, so a name that matches no constant throws
        // IllegalArgumentException; a missing key falls back to RIGHT, MEDIUM, MEDIUM, MEDIUM,
        // WHITE and MEDIUM, auto-hide off and the percentage shown.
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

    /** Asks the system to back up the preferences after a change, while the backup option is on. */
    public static void requestBackup(Context context) {
        // Mode 0 is MODE_PRIVATE, so this reads the same file as the other helpers; with the
        // option off nothing is requested.
        if (context.getSharedPreferences("hemera_prefs", 0).getBoolean("system_backup_enabled", false)) {
            // dataChanged only schedules a backup; the system decides when it runs.
            new BackupManager(context).dataChanged();
        }
    }
}

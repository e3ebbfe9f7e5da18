/*
 * Runs the edge slider service through a controller. Preferences are committed before create; the
 * overlay windows come from the shadow window manager, notification 2 from the shadow notification
 * manager and brightness from Settings.System. Touches go straight to the track view as
 * MotionEvents stamped with the time field, so each test controls tap timing. setUp resets the
 * shared veil level, allows overlays and sets manual brightness at fraction 0.5 of the default
 * mapping. tearDown destroys a service that is still running.
 */
package com.bravarel.hemera.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.lanleno.DimmingKt;
import app.lanleno.LanleNoView;

import com.bravarel.hemera.MainActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import screen.brightness.DefaultBrightnessMapping;

/** The edge slider as the system drives it: start commands, touches, settings changes. */
@RunWith(RobolectricTestRunner.class)
public class BrightnessSliderServiceTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private ServiceController<BrightnessSliderService> controller;
    private BrightnessSliderService service;
    /**
     * Event time in ms for touches. tap() adds 100 per tap, and tests also set or advance it
     * directly.
     */
    private long time;

    @Before
    public void setUp() {
        DimmingKt.setDimmed();
        ShadowSettings.setCanDrawOverlays(true);
        // Fraction 0.5 of the default curve, so the track starts mid-way without the veil.
        putSetting(Settings.System.SCREEN_BRIGHTNESS, DefaultBrightnessMapping.INSTANCE.toLevel(0.5f));
        putSetting(Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
    }

    @After
    public void tearDown() {
        // A live service keeps collecting the shared veil level.
        if (BrightnessSliderService.isRunning) controller.destroy();
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("hemera_prefs", 0);
    }

    /**
     * Committed synchronously before create, so the service reads the enabled slider and every key
     * passed as on. startCommand uses flags 0 and start id 1.
     */
    private void start(String... onKeys) {
        SharedPreferences.Editor editor = prefs().edit().putBoolean("slider_enabled", true);
        for (String key : onKeys) editor.putBoolean(key, true);
        editor.commit();
        controller = Robolectric.buildService(BrightnessSliderService.class).create().startCommand(0, 1);
        service = controller.get();
        idle();
    }

    private void command(String action) {
        // Reuses the running service with a new intent and start id 2. A null action makes it
        // reread the position preference.
        controller.withIntent(new Intent(app, BrightnessSliderService.class).setAction(action)).startCommand(0, 2);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void putSetting(String name, int value) {
        Settings.System.putInt(app.getContentResolver(), name, value);
        // Idling after each write lets the service's settings observer react before the next
        // assertion.
        idle();
    }

    private int setting(String name) {
        return Settings.System.getInt(app.getContentResolver(), name, -1);
    }

    private List<View> windows() {
        // The views come back in the order they were added, which is why tests index the strip or
        // the veil by position.
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews();
    }

    private static WindowManager.LayoutParams params(View view) {
        return (WindowManager.LayoutParams) view.getLayoutParams();
    }

    private Notification.Action[] actions() {
        // Notification 2 is the foreground one; a notification with no actions is read as an empty
        // array.
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(2);
        return n.actions == null ? new Notification.Action[0] : n.actions;
    }

    private void touch(int action, float y) {
        // Down time 0, event time from the field, x = 10 inside the 32 px strip, and y as given,
        // in the track's own coordinates.
        MotionEvent event = MotionEvent.obtain(0, time, action, 10, y, 0);
        service.track.dispatchTouchEvent(event);
        event.recycle();
    }

    private void drag(float fromY, float toY) {
        touch(MotionEvent.ACTION_DOWN, fromY);
        touch(MotionEvent.ACTION_MOVE, toY);
        idle();
    }

    private void tap() {
        touch(MotionEvent.ACTION_DOWN, 100);
        touch(MotionEvent.ACTION_UP, 100);
        time += 100;
    }

    @Test
    public void sliderAppearsOnTheRightEdgeWithHiddenBadgeAndNotification() {
        start();
        // The default screen is 320 x 470 dp at density 1, without insets; MEDIUM is 240 dp long, 32 dp to touch.
        List<View> views = windows();
        assertEquals(2, views.size());
        LanleNoView strip = (LanleNoView) views.get(0);
        // x = 320 − 32 = 288; y = (470 − 240) / 2 = 115.
        assertEquals(288, params(strip).x);
        assertEquals(115, params(strip).y);
        assertEquals(32, params(strip).width);
        assertEquals(240, params(strip).height);
        // The second window is the badge, hidden until a drag.
        assertEquals(View.GONE, views.get(1).getVisibility());
        assertEquals(2, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(1, actions().length);
        assertEquals("Hide", actions()[0].title.toString());

        // Rotation rebuilds the strip with the landscape length (MEDIUM: 180 dp).
        RuntimeEnvironment.setQualifiers("+land");
        service.onConfigurationChanged(app.getResources().getConfiguration());
        // In landscape the screen is 470 wide, so the strip sits at 470 − 32 = 438 with the
        // shorter length.
        assertEquals(470 - 32, params(service.track).x);
        assertEquals(180, params(service.track).height);

        command(BrightnessSliderService.ACTION_HIDE);
        assertFalse(prefs().getBoolean("slider_enabled", true));
        // Hide also turns the preference off, so the slider stays hidden after a restart.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void badgeSitsBesideTheStripOnEachEdge() {
        start();
        // RIGHT: left of the strip (288 - 12 - 112), centred on it ((240 - 56) / 2 + 115).
        assertEquals(164, params(service.badge).x);
        assertEquals(207, params(service.badge).y);
        prefs().edit().putString("slider_position", "LEFT").commit();
        command(null);
        // LEFT puts the strip at x 0 and the badge 12 px past its 32 px width, at the same centred
        // y of 207.
        assertEquals(0, params(service.track).x);
        assertEquals(32 + 12, params(service.badge).x);
        assertEquals(207, params(service.badge).y);
        prefs().edit().putString("slider_position", "TOP").commit();
        command(null);
        // TOP centres the 240 px strip across 320: (320 − 240) / 2 = 40.
        assertEquals(40, params(service.track).x);
        assertEquals(0, params(service.track).y);
        assertEquals(240, params(service.track).width);
        // Below the strip, centred on it.
        assertEquals((240 - 112) / 2 + 40, params(service.badge).x);
        assertEquals(32 + 12, params(service.badge).y);
        // Each move repositions the two windows instead of adding more.
        assertEquals(2, windows().size());
    }

    @Test
    public void draggingUpWritesTheMappedBrightnessAndShowsThePercent() {
        start();
        float before = service.track.getPosition();
        // 60 px up a 240 px strip adds 0.25.
        drag(200, 140);
        float expected = before + 0.25f;
        assertEquals(expected, service.track.getPosition(), 0.01f);
        // The brightness written is the default mapping applied to the new track position.
        assertEquals(DefaultBrightnessMapping.INSTANCE.toLevel(expected), setting(Settings.System.SCREEN_BRIGHTNESS));
        TextView badge = service.badge;
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(Math.round(expected * 100) + "%", badge.getText().toString());
        touch(MotionEvent.ACTION_UP, 140);
        // Lifting the finger hides the badge again.
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void longPressTapsAutoHideAndSystemChanges() {
        start("slider_auto_hide");
        LanleNoView strip = service.track;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        // With auto-hide on, 3.5 s untouched leaves the strip at alpha 0.15.
        assertEquals(0.15f, strip.getAlpha(), 0.01f);

        touch(MotionEvent.ACTION_DOWN, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        touch(MotionEvent.ACTION_UP, 100);
        // A 600 ms hold followed by a release switches the system to automatic brightness (mode
        // 1).
        assertEquals(1, setting(Settings.System.SCREEN_BRIGHTNESS_MODE));
        // The observer hears the mode change: the strip shows stripes.
        assertTrue(strip.getAutoMode());
        // A touch brings the strip back to alpha 0.7.
        assertEquals(0.7f, strip.getAlpha(), 0.01f);

        time = 1000;
        // Five taps 100 ms apart open MainActivity with the edge slider extra set.
        for (int i = 0; i < 5; i++) tap();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("com.bravarel.hemera.extra.EDGE_SLIDER", false));

        // Changes made outside the service reach the strip: manual mode clears the stripes, and
        // 255 puts the track at the top.
        putSetting(Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
        putSetting(Settings.System.SCREEN_BRIGHTNESS, 255);
        assertFalse(strip.getAutoMode());
        assertEquals(1f, strip.getPosition(), 0.001f);
    }

    @Test
    public void withoutWritePermissionADragOpensItsScreenAtMostEvery2s() {
        start();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        int level = setting(Settings.System.SCREEN_BRIGHTNESS);
        // Robolectric's clock starts near 0, inside the first 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        drag(200, 140);
        touch(MotionEvent.ACTION_MOVE, 130);
        assertEquals(level, setting(Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // The extra move inside the same 2 s opened nothing more.
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // After another 2.1 s, a single move opens the screen again.
        touch(MotionEvent.ACTION_MOVE, 120);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void tapsCountOnlyWithin400Ms() {
        start();
        for (int i = 0; i < 5; i++) {
            tap();
            // Each tap adds 100 ms and the loop 400 more, so taps are 500 ms apart and never
            // chain.
            time += 400;
        }
        assertNull(shadowOf(app).getNextStartedActivity());
        for (int i = 0; i < 4; i++) tap();
        assertNull(shadowOf(app).getNextStartedActivity());
        // The gap from the last looped tap is also 500 ms, so the count restarts: four taps 100 ms
        // apart open nothing, and the fifth opens.
        tap();
        assertTrue(shadowOf(app).getNextStartedActivity() != null);
    }

    @Test
    public void veilDimsBelowTheMinimumAndClears() {
        start("veil_enabled");
        // With the veil on, the veil is the first window added.
        View veil = windows().get(0);
        assertEquals(View.GONE, veil.getVisibility());
        // To the bottom of the strip: full veil, minimum brightness.
        drag(100, 400);
        assertEquals(0.8f, DimmingKt.dimLevel.getValue(), 0.001f);
        assertEquals(View.VISIBLE, veil.getVisibility());
        assertEquals(0.8f, params(veil).alpha, 0.001f);
        // The veil spans the full 320 px screen width.
        assertEquals(params(veil).width, 320);
        assertEquals(1, setting(Settings.System.SCREEN_BRIGHTNESS));
        assertEquals("Veil 80%", service.badge.getText().toString());
        // A second notification action appears only while a veil is set.
        assertEquals("Clear veil", actions()[1].title.toString());
        touch(MotionEvent.ACTION_UP, 400);

        command(BrightnessSliderService.ACTION_CLEAR_VEIL);
        assertEquals(0f, DimmingKt.dimLevel.getValue(), 0f);
        assertEquals(View.GONE, veil.getVisibility());
        // Clearing the veil also drops its notification action.
        assertEquals(1, actions().length);

        // Brightness above the floor clears a veil too.
        drag(100, 400);
        assertTrue(DimmingKt.isDimmed());
        // A brightness of 100, above the floor of 1, ends the veil.
        putSetting(Settings.System.SCREEN_BRIGHTNESS, 100);
        assertFalse(DimmingKt.isDimmed());
    }

    @Test
    public void veilSplitAtTwentyPercentAndItsInverse() {
        start("veil_enabled");
        // Below 0.2 the track is veil: 0.1 gives (1 − 0.1 / 0.2) × 0.8 = 0.4. Above 0.2 it is
        // brightness: 0.6 gives (0.6 − 0.2) / 0.8 = 0.5.
        assertEquals("Veil 40%", BrightnessSliderService.levelLabel(service, 0.1f));
        assertEquals("0%", BrightnessSliderService.levelLabel(service, 0.2f));
        assertEquals("50%", BrightnessSliderService.levelLabel(service, 0.6f));
        // Brightness fraction 0.5 sits at 0.2 + 0.5 * 0.8; a veil of 0.4 at (1 - 0.4 / 0.8) * 0.2.
        assertEquals(0.6f, service.track.getPosition(), 0.01f);
        // A veil only lasts at the floor brightness.
        putSetting(Settings.System.SCREEN_BRIGHTNESS, 1);
        DimmingKt.setLevel(0.4f);
        idle();
        // A veil of 0.4 maps back to (1 − 0.4 / 0.8) × 0.2 = 0.1.
        assertEquals(0.1f, service.track.getPosition(), 0.001f);
    }

    @Test
    public void stoppingRestoresAutomaticBrightnessTakenByTheSlider() {
        // Automatic brightness is on before start, so the drag that moves to manual brightness
        // sets the restore flag.
        putSetting(Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
        start();
        drag(200, 140);
        assertEquals(0, setting(Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertTrue(prefs().getBoolean("slider_restore_auto_brightness", false));
        controller.destroy();
        // Destroying the service restores automatic brightness, clears the flag and removes both
        // windows.
        assertEquals(1, setting(Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertFalse(prefs().getBoolean("slider_restore_auto_brightness", true));
        assertTrue(windows().isEmpty());
    }
}

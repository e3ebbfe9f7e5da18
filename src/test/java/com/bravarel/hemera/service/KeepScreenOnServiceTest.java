/*
 * Robolectric tests that drive KeepScreenOnService through start intents, system broadcasts and
 * simulated main-looper time. They check what the service leaves behind: a 1x1 overlay window with
 * the keep-screen-on flag, an ongoing notification with id 1, a safety notification with id 3, the
 * shared ScreenFlows.session value, and whether the service stopped itself. Helpers build the
 * start intent, create and start the service, and deliver broadcasts by idling the main looper so
 * receivers run before each assertion.
 */
package com.bravarel.hemera.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;

import app.lanleno.RunningMode;
import app.lanleno.ScreenFlows;

import java.time.Duration;
import java.util.List;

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

import screen.brightness.SliderMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KeepScreenOnServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    @Before
    public void allowOverlaysAndClearSession() {
        // Every test starts with overlay permission granted; the test that revokes it depends on
        // this reset.
        ShadowSettings.setCanDrawOverlays(true);
        ScreenFlows.sessionState.setValue(null); // a static: it outlives a failed test's service
    }

    /**
     * The mode goes in as a string: the tests expect "ENDLESS" and "CUSTOM" to run and other modes
     * to stop the service.
     */
    private static Intent start(String mode, int minutes, boolean skipLowBattery) {
        return new Intent("com.bravarel.hemera.action.START").putExtra("mode", mode)
                .putExtra("durationMinutes", minutes).putExtra("skipLowBattery", skipLowBattery);
    }

    /**
     * Flags 0 and start id 1; create() must come first so the service exists before its start
     * command.
     */
    private static ServiceController<KeepScreenOnService> run(Intent intent) {
        return Robolectric.buildService(KeepScreenOnService.class, intent).create().startCommand(0, 1);
    }

    private static boolean stopped(ServiceController<KeepScreenOnService> service) {
        return shadowOf(service.get()).isStoppedBySelf();
    }

    /**
     * Throws NullPointerException when no notification with that id was posted, so call it only
     * where one is expected.
     */
    private String text(int id) {
        return shadowOf(notifications).getNotification(id).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    /**
     * An empty list means the overlay view was removed from the window manager.
     */
    private List<View> windows() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews();
    }

    /**
     * sendBroadcast only queues delivery; idling the main looper runs the service's receivers so
     * the next assertions see their effect.
     */
    private void send(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The percentage is level over scale, for example 10 of 50 is 20%; plugged 0 means running on
     * battery.
     */
    private static Intent battery(int level, int scale, int plugged) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", scale).putExtra("plugged", plugged);
    }

    @Test
    public void startKeepsScreenOnWithWindowNotificationAndSession() {
        ServiceController<KeepScreenOnService> service = run(start("ENDLESS", 0, false));
        assertFalse(stopped(service));
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) windows().get(0).getLayoutParams();
        assertEquals(1, params.width);
        assertEquals(1, params.height);
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);
        assertTrue((params.flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        Notification ongoing = shadowOf(notifications).getNotification(1);
        assertEquals("keep_screen_on", ongoing.getChannelId());
        assertTrue((ongoing.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals("No time limit", text(1));
        // An endless session carries neither a duration nor an end time, so both are null.
        assertEquals(new RunningMode(SliderMode.ENDLESS, null, null, false), ScreenFlows.session.getValue());
        // Destroying the service must remove the overlay and clear the shared session.
        service.destroy();
        assertTrue(windows().isEmpty());
        assertNull(ScreenFlows.session.getValue());
    }

    @Test
    public void otherActionsModesOrNoOverlayStop() {
        assertTrue(stopped(run(new Intent("com.bravarel.hemera.action.STOP"))));
        // A null intent, as the system passes when it restarts a sticky service, must also make
        // the service stop.
        KeepScreenOnService restarted = Robolectric.buildService(KeepScreenOnService.class).create().get();
        restarted.onStartCommand(null, 0, 1);
        assertTrue(shadowOf(restarted).isStoppedBySelf());
        assertTrue(stopped(run(start("DEFAULT", 0, false))));
        assertTrue(stopped(run(start("SOMETIMES", 0, false))));
        // Without overlay permission a valid ENDLESS start still stops, adding no window and
        // publishing no session.
        ShadowSettings.setCanDrawOverlays(false);
        assertTrue(stopped(run(start("ENDLESS", 0, false))));
        assertTrue(windows().isEmpty());
        assertNull(ScreenFlows.session.getValue());
    }

    @Test
    public void timedSessionRefreshesEachMinuteAndEnds() {
        ServiceController<KeepScreenOnService> service = run(start("CUSTOM", 2, false));
        assertEquals("2 min left", text(1));
        // Trace for a 2 minute session: at 59 s the next tick has not run, at 60 s the remaining
        // 60 s reads "1 min left", and one more minute reaches zero and stops the service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("2 min left", text(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1 min left", text(1));
        assertFalse(stopped(service));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(stopped(service));
        service.destroy();
    }

    @Test
    public void tickWaitsForTheNextWholeMinuteOfRemainingTime() {
        KeepScreenOnService service = Robolectric.buildService(KeepScreenOnService.class).create().get();
        // Each pair is remaining time and expected delay, both in ms: the delay is the remainder
        // to the next whole minute, or a full minute when the remainder is zero (150000 gives
        // 30000, 120000 gives 60000, 45000 gives 45000), and a past end gives 0.
        long[][] remainingAndDelay = {{150000, 30000}, {120000, 60000}, {45000, 45000}, {-5000, 0}};
        for (long[] pair : remainingAndDelay) {
            // Drops the earlier tick so the next scheduled task is the one just posted.
            service.handler.removeCallbacks(service.tickRunnable);
            service.currentSession = new RunningMode(SliderMode.CUSTOM, 5, SystemClock.elapsedRealtime() + pair[0], false);
            service.scheduleTick();
            // The looper schedules on the uptime clock, so the delay is measured against
            // uptimeMillis.
            assertEquals(pair[1], shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
        }
    }

    @Test
    public void safetyRulesStopTheSession() {
        // Enables the low-battery stop at 20% and the stop on unplugging.
        app.getSharedPreferences("hemera_prefs", 0).edit().putBoolean("safety_low_battery", true)
                .putInt("safety_low_battery_threshold", 20).putBoolean("safety_unplugged", true).commit();
        ServiceController<KeepScreenOnService> service = run(start("ENDLESS", 0, false));
        // 10 of 50 is exactly 20%, equal to the threshold, so the session stops and notification 3
        // reports the level.
        send(battery(10, 50, 0));
        assertTrue(stopped(service));
        assertEquals("Battery at 20%: stopped to save power", text(3));
        service.destroy();

        service = run(start("ENDLESS", 0, false));
        // Starting a new session leaves no safety notification showing.
        assertNull(shadowOf(notifications).getNotification(3));
        send(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        assertTrue(stopped(service));
        assertEquals("Charger unplugged: stopped", text(3));
        service.destroy();

        service = run(start("ENDLESS", 0, false));
        // Screen off stops the session even though no preference asks for it.
        send(new Intent(Intent.ACTION_SCREEN_OFF));
        assertTrue(stopped(service));
        service.destroy();
    }

    @Test
    public void lowBatteryStopsOnlyUnpluggedAtThresholdUnlessSkipped() {
        app.getSharedPreferences("hemera_prefs", 0).edit().putBoolean("safety_low_battery", true)
                .putInt("safety_low_battery_threshold", 12).commit();
        ServiceController<KeepScreenOnService> service = run(start("ENDLESS", 0, true));
        // With skipLowBattery set, 5% on battery does not stop it, and unplugging does nothing
        // because that rule is off in this test.
        send(battery(5, 100, 0));
        send(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        assertFalse(stopped(service));
        send(battery(16, 100, 0));
        // After the reading rises to 16% the published session shows the skip flag cleared.
        assertEquals(new RunningMode(SliderMode.ENDLESS, null, null, false), ScreenFlows.session.getValue());
        send(battery(5, 100, 1));
        // A plugged-in low reading and a negative level are both ignored.
        send(battery(-1, 100, 0));
        assertFalse(stopped(service));
        // 15% on battery now stops the session, while the earlier 16% did not.
        send(battery(15, 100, 0));
        assertTrue(stopped(service));
        service.destroy();
    }
}

/*
 * Exercises the TIME tab from the app root: choosing a mode, a running session and its stop, and a
 * mode requested by the launch intent. It also covers the steps that can stand before a start: the
 * notification permission, a low-battery question and the overlay permission. Every start is
 * verified through started(). It takes the next service intent from the application shadow and
 * asserts its target, the START action and the mode extra. setUp grants notifications and overlays
 * and clears the shared session flow, so only a test that revokes a permission sees its prompt.
 */
package app.settings

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.BatteryManager
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import app.lanleno.RunningMode
import app.lanleno.ScreenFlows
import com.bravarel.hemera.EXTRA_MODE
import com.bravarel.hemera.HemeraApp
import com.bravarel.hemera.R
import com.bravarel.hemera.service.KeepScreenOnService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import screen.brightness.SliderMode

/** The TIME tab through the app's root, as the user sees it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TimeTabTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("hemera_prefs", 0)

    @Before fun allow() {
        ScreenFlows.sessionState.value = null
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowSettings.setCanDrawOverlays(true)
    }

    @After fun clear() { ScreenFlows.sessionState.value = null }

    /**
     * A null intent is a normal launch; the trailing lambda is left empty.
     */
    private fun start(intent: Intent? = null) = rule.setContent { HemeraApp(intent) {} }

    private fun started(mode: String): Intent {
        // Consumes the recorded start; if no service was started, the component access below fails
        // the test.
        val intent = shadowOf(app).nextStartedService
        assertEquals(KeepScreenOnService::class.java.name, intent.component!!.className)
        assertEquals("com.bravarel.hemera.action.START", intent.action)
        assertEquals(mode, intent.getStringExtra("mode"))
        return intent
    }

    @Test
    fun choosingAModeStartsTheSession() {
        start()
        rule.onNodeWithText("Until stopped").performClick()
        // An endless session carries 0 minutes. The −1 default would show a missing extra.
        assertEquals(0, started("ENDLESS").getIntExtra("durationMinutes", -1))
    }

    @Test
    fun notificationPermissionIsAskedOnceThenTheChoiceResumes() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        start()
        rule.onNodeWithText("Until stopped").performClick()
        // Nothing starts while the permission is missing; the pending choice waits for the answer.
        assertNull(shadowOf(app).peekNextStartedService())
        val request = shadowOf(rule.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Passes 0 (PERMISSION_GRANTED) for the one requested permission. The shadow is granted
        // first so the app's own recheck agrees with the answer.
        rule.runOnUiThread { rule.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0)) }
        rule.waitForIdle()
        started("ENDLESS")
    }

    @Test
    fun theRunningSessionIsShownAndStops() {
        // The label reads 20 rather than the 30 passed in, so it follows the end time.
        ScreenFlows.sessionState.value = RunningMode(SliderMode.CUSTOM, 30, SystemClock.elapsedRealtime() + 20 * 60_000L, false)
        start()
        rule.onNodeWithText("20 minutes left").assertExists()
        rule.onNodeWithText("Stop").performClick()
        assertEquals(KeepScreenOnService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun customDurationIsStoredBeforeTheSessionStarts() {
        start()
        // The custom picker opens at 15 minutes, so one hour more gives 75.
        rule.onNodeWithText("For 15 minutes").performClick()
        rule.onNodeWithContentDescription("More by 1 hour").performClick()
        rule.onNodeWithText("Start").performClick()
        assertEquals(75, prefs.getInt("custom_minutes", -1))
        assertEquals(75, started("CUSTOM").getIntExtra("durationMinutes", -1))
    }

    @Test
    fun lowBatteryAsksFirstThenStartsAnyway() {
        prefs.edit().putBoolean("safety_low_battery", true).apply()
        // A sticky battery broadcast of 10 out of 100 is what the app reads as 10% when the
        // low-battery option is on.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 10).putExtra(BatteryManager.EXTRA_SCALE, 100))
        start()
        rule.onNodeWithText("Until stopped").performClick()
        rule.onNodeWithText("Battery is at 10%").assertExists()
        assertNull(shadowOf(app).peekNextStartedService())
        rule.onNodeWithText("Start anyway").performClick()
        // The start made through Start anyway carries skipLowBattery = true with it.
        assertEquals(true, started("ENDLESS").getBooleanExtra("skipLowBattery", false))
        rule.onNodeWithText("Start anyway").assertDoesNotExist()
    }

    @Test
    fun withoutOverlayPermissionTheChoiceResumesAfterTheGrant() {
        // Without overlays, the choice stops at the overlay explanation and the way to App info.
        ShadowSettings.setCanDrawOverlays(false)
        start()
        rule.onNodeWithText("Until stopped").performClick()
        rule.onNodeWithText(app.getString(R.string.overlay_text)).assertExists()
        rule.onNodeWithText("App info").performClick()
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        ShadowSettings.setCanDrawOverlays(true)
        // The grant followed by a pause and a resume lets the held choice start the session with
        // no second click.
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        rule.waitForIdle()
        started("ENDLESS")
        rule.onNodeWithText("Until stopped").assertExists()
    }

    @Test
    fun blockedNotificationsAreShownWithTheWayToTheirSettings() {
        // Blocked notifications show a prompt whose intent names this package in the APP_PACKAGE
        // extra.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        start()
        rule.onNodeWithText("Turn on notifications").performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", intent.action)
        assertEquals(app.packageName, intent.getStringExtra("android.provider.extra.APP_PACKAGE"))
    }

    @Test
    fun aModeRequestedAtLaunchStarts() {
        start(Intent().putExtra(EXTRA_MODE, "ENDLESS"))
        // The launch intent's mode is acted on without a click; waitForIdle lets that run before
        // the check.
        rule.waitForIdle()
        started("ENDLESS")
    }
}

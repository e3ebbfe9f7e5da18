/*
 * Drives the settings, about and permission screens and the custom duration picker through the app
 * root, as a user reaches them. Each test checks the stored preferences and the intents the app
 * fires. Outgoing activities are taken one by one from the application shadow, so each click that
 * should leave the app is followed by exactly one started() read. A permission return is simulated
 * by changing the shadowed permission and moving the activity through STARTED back to RESUMED,
 * which gives the app the same resume it gets on returning from system settings.
 */
package app.settings

import android.app.AppOpsManager
import android.content.Intent
import android.os.Process
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.Lifecycle
import com.bravarel.hemera.HemeraApp
import com.bravarel.hemera.R
import com.bravarel.hemera.service.BrightnessSliderService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

/** Settings, about and the permission screens, reached as a user does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ScreensTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same preference file the app writes, read back to see what a click stored.
     */
    private val prefs = app.getSharedPreferences("hemera_prefs", 0)
    /**
     * Each call consumes the oldest recorded activity start, so a second read returns the next
     * one.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity
    private fun start() = rule.setContent { HemeraApp(null) {} }
    /**
     * Moving a resumed activity to STARTED pauses it, and returning to RESUMED fires onResume
     * again.
     */
    private fun resume() = rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
    private fun back() = rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
    private fun menu(item: String) {
        rule.onNodeWithContentDescription("More options").performClick()
        rule.onNodeWithText(item).performClick()
    }
    /**
     * MODE_ERRORED denies the write-settings app-op for this uid and package; MODE_ALLOWED grants
     * it.
     */
    private fun writeSettings(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.packageName, mode)

    /**
     * Overlays are allowed by default; the overlay test revokes the permission itself before
     * starting.
     */
    @Before fun allowOverlay() = ShadowSettings.setCanDrawOverlays(true)

    @Test
    fun settingsStoreTheSafetyAndBackupOptions() {
        start()
        menu("Settings")
        // Each switch starts off, so one click per label should leave all three keys true. The
        // false default in the check makes an untouched key fail.
        for (label in listOf("Stop on low battery", "Stop when unplugged", "Back up settings")) rule.onNodeWithText(label).performClick()
        assertEquals(listOf(true, true, true), listOf("safety_low_battery", "safety_unplugged", "system_backup_enabled").map { prefs.getBoolean(it, false) })
        back()
        // Back lands on the TIME tab, which the Until stopped chip marks.
        rule.onNodeWithText("Until stopped").assertExists()
    }

    @Test
    fun aboutOpensTheWebPageAndTheAppDetails() {
        start()
        menu("About")
        // A substring match lets the version line carry more text after the version.
        rule.onNodeWithText("Version 0.1.0.", substring = true).assertExists()
        rule.onNodeWithText("Project page").performClick()
        assertEquals(Intent.ACTION_VIEW, started().action)
        rule.onNodeWithText("App info").performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started().action)
        back()
        rule.onNodeWithText("Until stopped").assertExists()
    }

    @Test
    fun overlayPermissionForTheSliderResumesItOnceGranted() {
        ShadowSettings.setCanDrawOverlays(false)
        start()
        rule.onNodeWithText("LIGHT").performClick()
        // The switch may lie below the fold of the 891 dp window, so it is scrolled into view
        // before the click.
        rule.onNodeWithText("Show edge slider").performScrollTo().performClick()
        rule.onNodeWithText(app.getString(R.string.overlay_text_slider)).assertExists()
        rule.onNodeWithText("Open settings").performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started().action)
        // The permission is granted only after Open settings, as the system settings screen would
        // do. The resume then lets the app finish turning the slider on.
        ShadowSettings.setCanDrawOverlays(true)
        resume()
        rule.waitForIdle()
        assertEquals(true, prefs.getBoolean("slider_enabled", false))
        rule.onNodeWithText("Show edge slider").assertExists()
    }

    @Test
    fun writeSettingsPermissionFromTheLightTab() {
        // Denied before start, so the LIGHT tab opens on its Allow prompt instead of the
        // brightness card.
        writeSettings(AppOpsManager.MODE_ERRORED)
        start()
        rule.onNodeWithText("LIGHT").performClick()
        rule.onNodeWithText("Allow").performClick()
        rule.onNodeWithText("Modify system settings").assertExists()
        rule.onNodeWithText("Open settings").performClick()
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, started().action)
        writeSettings(AppOpsManager.MODE_ALLOWED)
        resume()
        rule.waitForIdle()
        // After the grant and the resume, the brightness card replaces the prompt.
        rule.onNodeWithContentDescription("Brightness").assertExists()
    }

    @Test
    fun backOnTheAppRestartsAnEnabledSliderAndRechecksNotifications() {
        // Written before start so the app sees an enabled slider on launch, with notif_requested
        // already set.
        prefs.edit().putBoolean("slider_enabled", true).putBoolean("notif_requested", true).apply()
        start()
        // Launching with the slider enabled starts its service with no click needed.
        assertEquals(BrightnessSliderService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // Notifications are blocked only after launch; the resume is what brings up the prompt.
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        resume()
        rule.onNodeWithText("Turn on notifications").assertExists()
    }

    @Test
    fun customPickerStepsWithinFiveTo720() {
        var confirmed = -1
        // The 13 passed in is shown as 15. Then +60 gives 75 and +5 gives 80.
        rule.setContent { ConfirmDialog(13, { confirmed = it }, {}) }
        rule.onNodeWithText("15 min").assertExists()
        rule.onNodeWithContentDescription("More by 1 hour").performClick()
        rule.onNodeWithContentDescription("More by 5 minutes").performClick()
        rule.onNodeWithText("80 min").assertExists()
        // 80 − 60 is 20, and a second −60 would reach −40, which is held at the floor of 5.
        repeat(2) { rule.onNodeWithContentDescription("Less by 1 hour").performClick() }
        rule.onNodeWithText("5 min").assertExists()
        rule.onNodeWithText("Start").performClick()
        assertEquals(5, confirmed)
    }
}

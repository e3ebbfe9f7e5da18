package app.settings

import android.content.Intent
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import com.bravarel.hemera.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ScreensTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val app = RuntimeEnvironment.getApplication()
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun settingsStoreTheSafetyAndBackupOptions() {
        rule.setContent { SettingsScreen() }
        for (label in listOf("Stop on low battery", "Stop when unplugged", "Back up settings")) rule.onNodeWithText(label).performClick()
        val prefs = app.getSharedPreferences("hemera_prefs", 0)
        assertEquals(listOf(true, true, true), listOf("safety_low_battery", "safety_unplugged", "system_backup_enabled").map { prefs.getBoolean(it, false) })
    }

    @Test
    fun aboutOpensTheWebPageAndTheAppDetails() {
        rule.setContent { AboutScreen() }
        rule.onNodeWithText("Project page").performClick()
        assertEquals(Intent.ACTION_VIEW, started().action)
        rule.onNodeWithText("App info").performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started().action)
    }

    @Test
    fun overlayPermissionResumesTheChoiceOnceGranted() {
        var granted = 0
        val nav = navController(app)
        val pending = mutableStateOf<Any?>("SLIDER")
        rule.setContent { OverlayPermission(R.string.overlay_text_slider, { granted++ }, OverlayNavAction(nav, pending, 1)) }
        rule.onNodeWithText(app.getString(R.string.overlay_text_slider)).assertExists()
        rule.onNodeWithText("Open settings").performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started().action)
        assertEquals(0, granted)
        ShadowSettings.setCanDrawOverlays(true)
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        rule.waitForIdle()
        assertEquals(1, granted)
        nav.navigate("overlayPermission")
        rule.onNodeWithText("Cancel").performClick()
        assertEquals("home", nav.currentDestination!!.route)
        assertNull(pending.value)
    }

    @Test
    fun customPickerStepsWithinFiveTo720() {
        var confirmed = -1
        rule.setContent { ConfirmDialog(13, { confirmed = it }, {}) }
        rule.onNodeWithText("15 min").assertExists()
        rule.onNodeWithContentDescription("More by 1 hour").performClick()
        rule.onNodeWithContentDescription("More by 5 minutes").performClick()
        rule.onNodeWithText("80 min").assertExists()
        repeat(2) { rule.onNodeWithContentDescription("Less by 1 hour").performClick() }
        rule.onNodeWithText("5 min").assertExists()
        rule.onNodeWithText("Start").performClick()
        assertEquals(5, confirmed)
    }
}

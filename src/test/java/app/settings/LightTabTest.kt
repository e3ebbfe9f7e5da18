/*
 * Drives the LIGHT tab through the full app root on a 411 × 891 dp screen and checks the results
 * in system settings, preferences and started services. Before each test, open allows overlays,
 * sets system brightness to 100, composes the root and selects the LIGHT tab. setBrightness acts
 * like the system: it writes the value, notifies observers and runs the main looper, so the tab
 * sees the change before the next assertion.
 */
package app.settings

import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.lifecycle.Lifecycle
import app.lanleno.DimmingKt
import com.bravarel.hemera.HemeraApp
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import util.SliderMathKt

/** The LIGHT tab through the app's root. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LightTabTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("hemera_prefs", 0)
    private val resolver = app.contentResolver

    /**
     * Returns -1 when the setting is absent.
     */
    private fun system(key: String) = Settings.System.getInt(resolver, key, -1)

    /** The system changes the brightness, and tells its observers. */
    private fun setBrightness(level: Int) {
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, level)
        resolver.notifyChange(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS), null)
        // Running the main looper delivers the queued observer callback right away.
        ShadowLooper.idleMainLooper()
    }

    @Before fun open() {
        ShadowSettings.setCanDrawOverlays(true)
        // Set before composing so the tab starts from a known level.
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 100)
        rule.setContent { HemeraApp(null) {} }
        rule.onNodeWithText("LIGHT").performClick()
    }

    @Test
    fun tappingOrDraggingTheCardSetsTheSystemBrightness() {
        val card = rule.onNodeWithContentDescription("Brightness")
        // A tap in the middle of the card means position 0.5; the expected level comes from the
        // same loadBrightnessMapping the app uses, so the check holds for the default curve or a
        // saved calibration.
        card.performTouchInput { click(Offset(width / 2f, height / 2f)) }
        assertEquals(SliderMathKt.loadBrightnessMapping(app).toLevel(0.5f), system(Settings.System.SCREEN_BRIGHTNESS))
        // The label shows the position as a percentage: 50 for a tap in the middle.
        rule.onNodeWithText("Brightness 50%").assertExists()
        // Swiping from the middle to 90 % of the width ends at position 0.9.
        card.performTouchInput { swipe(Offset(width * 0.5f, height / 2f), Offset(width * 0.9f, height / 2f)) }
        assertEquals(SliderMathKt.loadBrightnessMapping(app).toLevel(0.9f), system(Settings.System.SCREEN_BRIGHTNESS))
    }

    @Test
    fun theCardFollowsTheSystemWhileShownAndOnResume() {
        setBrightness(0)
        rule.onNodeWithText("Brightness 0%").assertExists()
        // Written without a notification, so only the pause and resume below can pick it up.
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 255)
        // Dropping to STARTED and back to RESUMED pauses and resumes the activity, which must read
        // the brightness again.
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        rule.onNodeWithText("Brightness 100%").assertExists()
    }

    @Test
    fun autoBrightnessAndVeilToggles() {
        // Set first so the test can see the toggle clear it.
        prefs.edit().putBoolean("slider_restore_auto_brightness", true).apply()
        rule.onNodeWithText("Automatic brightness").performClick()
        // Turning automatic brightness on writes the automatic mode and resets the restore flag to
        // false.
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, system(Settings.System.SCREEN_BRIGHTNESS_MODE))
        assertEquals(false, prefs.getBoolean("slider_restore_auto_brightness", true))
        // Matched by substring because only the start of the label is given.
        rule.onNodeWithText("Dim below minimum", substring = true).performClick()
        assertEquals(true, prefs.getBoolean("veil_enabled", false))
    }

    @Test
    fun edgeSliderSettingsAreStoredAndRefreshTheSlider() {
        // Scrolled into view before clicking; enabling stores the flag and starts the slider
        // service.
        rule.onNodeWithText("Show edge slider").performScrollTo().performClick()
        assertEquals(true, prefs.getBoolean("slider_enabled", false))
        assertEquals(BrightnessSliderService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // Choosing a position or a colour stores the enum name and starts the service again.
        rule.onNodeWithText("Right").performScrollTo().performClick()
        assertEquals("RIGHT", prefs.getString("slider_position", null))
        rule.onNodeWithText("Amber").performScrollTo().performClick()
        assertEquals("AMBER", prefs.getString("slider_color", null))
        assertEquals(BrightnessSliderService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // Clicking again stores false and stops the service.
        rule.onNodeWithText("Show edge slider").performScrollTo().performClick()
        assertEquals(false, prefs.getBoolean("slider_enabled", true))
        assertEquals(BrightnessSliderService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun calibrationIsRefusedOutOfOrderThenSaved() {
        rule.onNodeWithText("Calibrate the slider").performScrollTo().performClick()
        // The first round, 50, 50, 200, has equal Min and Mid, so saving is refused with the
        // rising-levels message; the second round, 20, 80, 200, rises and is saved.
        for ((levels, _) in listOf(intArrayOf(50, 50, 200) to 0, intArrayOf(20, 80, 200) to 1)) {
            for ((i, label) in listOf("Min", "Mid", "Max").withIndex()) {
                // Each level goes through the observer path before its button is pressed, so the
                // button takes the current brightness.
                setBrightness(levels[i])
                rule.onNodeWithText(label, substring = true).performScrollTo().performClick()
            }
            if (levels[0] == 50) rule.onNodeWithText("The levels must rise", substring = true).assertExists()
        }
        // Saved under the min, half and max keys, matching the second round exactly.
        assertEquals(listOf(20, 80, 200), listOf("min", "half", "max").map { prefs.getInt("slider_calibration_$it", -1) })
        // saved: the section closes and its observer is unregistered
        rule.onNodeWithText("Min", substring = true).assertDoesNotExist()
        // Exactly one observer remains on the brightness URI after saving, so the calibration
        // section left none of its own behind.
        assertEquals(1, shadowOf(resolver).getContentObservers(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS)).size)
    }

    @Test
    fun theVeilTakesTheLowestFifth() {
        prefs.edit().putBoolean("veil_enabled", true).apply()
        val level = mutableFloatStateOf(0f)
        val update = ProgressAlphaUpdater(true, app, level, mutableIntStateOf(-1))
        // 0.1 is halfway into the lowest fifth: brightness 0 and veil (1 − 0.1 / 0.2) × 0.8 = 0.4,
        // as in writeBrightness.
        update.invoke(0.1f)
        assertEquals(0f, level.floatValue, 0.001f)
        assertEquals(0.4f, DimmingKt.dimLevel.value, 0.001f)
        // 0.6 is above the fifth: brightness (0.6 − 0.2) / 0.8 = 0.5 and the veil falls back to 0.
        update.invoke(0.6f)
        assertEquals(0.5f, level.floatValue, 0.001f)
        assertEquals(0f, DimmingKt.dimLevel.value, 0.001f)
    }
}

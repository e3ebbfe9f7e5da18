/*
 * Tests the keep-screen-on start path without UI. A fake launcher records permission requests, a
 * navigation controller with three empty routes records which permission screen was opened, and
 * Robolectric's shadow application records started services. pending and lowBattery are state
 * holders that the code under test fills when it has to stop and ask; the tests read them back.
 */
package app.settings

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityOptionsCompat
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import screen.brightness.SliderMode

/**
 * Records each requested permission instead of showing a dialog; its contract is the
 * runtime-permission one.
 */
private class FakeLauncher : ActivityResultLauncher<String>() {
    val launched = mutableListOf<String>()
    override fun launch(input: String, options: ActivityOptionsCompat?) { launched += input }
    override fun unregister() {}
    override val contract get() = ActivityResultContracts.RequestPermission()
}

private fun navController(app: Application) = NavHostController(app).apply {
    // The compose navigator is added before the graph is set, since compose destinations need it
    // present when the graph is built.
    navigatorProvider.addNavigator(ComposeNavigator())
    graph = createGraph("home") {
        // Every route has an empty body; only currentDestination is checked.
        for (route in listOf("home", "overlayPermission", "writeSettingsPermission")) composable(route) {}
    }
}

@RunWith(RobolectricTestRunner::class)
class KeepScreenOnTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("hemera_prefs", 0)
    private val nav = navController(app)
    private val launcher = FakeLauncher()
    private val pending = mutableStateOf<Any?>(null)
    private val lowBattery = mutableStateOf<Any?>(null)

    /**
     * Grants notifications and overlays so the custom-minutes test goes straight to starting the
     * service.
     */
    private fun allowAll() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowSettings.setCanDrawOverlays(true)
    }

    /**
     * Each call takes one intent off the queue, so each loop pass reads its own start.
     */
    private fun started(): Intent = shadowOf(app).nextStartedService

    @Test
    fun customMinutesAreRoundedStoredAndStarted() {
        allowAll()
        val minutes = mutableIntStateOf(15)
        val action = SettingsCallback(app, minutes, nav, launcher, pending, lowBattery, 0)
        // Worked pairs: 13 rounds to 15 and 12 to 10, the nearest multiple of 5; 2 rises to the
        // minimum of 5 and 1000 is capped at 720.
        for ((given, kept) in listOf(13 to 15, 12 to 10, 2 to 5, 1000 to 720)) {
            action.invoke(given)
            assertEquals(kept, prefs.getInt("custom_minutes", -1))
            assertEquals(kept, minutes.intValue)
            val intent = started()
            // The service receives the mode as the string "CUSTOM" with the rounded minutes, not
            // the value given.
            assertEquals("CUSTOM", intent.getStringExtra("mode"))
            assertEquals(kept, intent.getIntExtra("durationMinutes", -1))
        }
    }

    @Test
    fun asksForNotificationsThenOverlayThenLowBattery() {
        // Nothing is granted yet, so the first call requests notifications and keeps ENDLESS in
        // pending for after the answer.
        applyKeepScreenOn(app, nav, launcher, pending, lowBattery, SliderMode.ENDLESS, false)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), launcher.launched)
        assertEquals("ENDLESS", pending.value)
        // asked once: next the overlay permission screen
        pending.value = null
        applyKeepScreenOn(app, nav, launcher, pending, lowBattery, SliderMode.ENDLESS, false)
        // The launcher count stays at 1, so notifications are not requested a second time; the
        // overlay screen opens instead and the mode is kept again.
        assertEquals(1, launcher.launched.size)
        assertEquals("overlayPermission", nav.currentDestination!!.route)
        assertEquals("ENDLESS", pending.value)
        // then the low-battery prompt, while the safety stop is on and the battery is at 10 %
        ShadowSettings.setCanDrawOverlays(true)
        prefs.edit().putBoolean("safety_low_battery", true).apply()
        // A sticky battery broadcast at level 10 out of 100 is what the code reads as 10 %.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 10)
            .putExtra(BatteryManager.EXTRA_SCALE, 100))
        applyKeepScreenOn(app, nav, launcher, pending, lowBattery, SliderMode.ENDLESS, false)
        // At this level the mode is kept in lowBattery and no service starts.
        assertEquals(SliderMode.ENDLESS, lowBattery.value)
        assertNull(shadowOf(app).peekNextStartedService())
        // true as the last argument skips the prompt, and the service starts with skipLowBattery
        // set.
        applyKeepScreenOn(app, nav, launcher, pending, lowBattery, SliderMode.ENDLESS, true)
        assertEquals(true, started().getBooleanExtra("skipLowBattery", false))
    }
}

/*
 * Launches the real MainActivity and checks what home shows: the title, the overflow menu and the
 * tab bar with TIME selected. It also follows the menu into Settings and About and back to home.
 * It saves and restores the chosen tab through the preference file, and holds the title down on
 * the compose clock.
 */
package com.bravarel.hemera

import androidx.compose.runtime.MutableState
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import app.settings.PreferenceWriter
import app.settings.SettingsActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screen.brightness.TabKind

/** The app opens on home with the header and the tab bar; menu and hold as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so the preferences come from the activity the rule created for the current test.
     */
    private val prefs get() = compose.activity.getSharedPreferences("hemera_prefs", 0)

    @Test
    fun opensHomeWithHeaderAndTabs() {
        compose.onNodeWithText("Hemera").assertExists()
        compose.onNodeWithContentDescription("More options").assertExists()
        compose.onNodeWithText("TIME").assertIsSelected()
        compose.onNodeWithText("LIGHT").assertIsNotSelected()
    }

    @Test
    fun theChosenTabIsSavedAndRestored() {
        // With nothing stored, the tab state starts at TIME. After PreferenceWriter stores LIGHT
        // in last_tab, a fresh SettingsActions call reads LIGHT back.
        val tab = SettingsActions(compose.activity, 2).invoke() as MutableState<*>
        assertEquals(TabKind.TIME, tab.value)
        PreferenceWriter(compose.activity, tab, 2).invoke(TabKind.LIGHT)
        assertEquals("LIGHT", prefs.getString("last_tab", null))
        assertEquals(TabKind.LIGHT, (SettingsActions(compose.activity, 2).invoke() as MutableState<*>).value)
    }

    @Test
    fun menuOpensSettingsAndAbout_backReturnsHome() {
        compose.onNodeWithContentDescription("More options").performClick()
        compose.onNodeWithText("Settings").performClick()
        compose.onNodeWithText("Stop on low battery").assertExists()
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("TIME").assertExists()
        compose.onNodeWithContentDescription("More options").performClick()
        compose.onNodeWithText("About").performClick()
        // About replaces home entirely, so the tab bar is gone.
        compose.onNodeWithText("TIME").assertDoesNotExist()
    }

    @Test
    fun holdingTheTitleTogglesDemoMode() {
        compose.onNodeWithText("Hemera").performTouchInput { down(center) }
        // The press is held for 3.5 s of the test clock before it is released.
        compose.mainClock.advanceTimeBy(3500)
        compose.onNodeWithText("Hemera").performTouchInput { up() }
        compose.waitForIdle()
        assertTrue(prefs.getBoolean("demo_mode_active", false))
    }
}

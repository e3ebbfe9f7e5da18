package com.bravarel.hemera

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.assertIsSelected
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app opens on home with the header and the tab bar; menu, hold and tab as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    private val prefs get() = compose.activity.getSharedPreferences("hemera_prefs", 0)

    @Test
    fun opensHomeWithHeaderAndTabs_savesTheChosenTab() {
        compose.onNodeWithText("Hemera").assertExists()
        compose.onNodeWithText("TIME").assertIsSelected()
        compose.onNodeWithText("LIGHT").performClick()
        compose.onNodeWithText("LIGHT").assertIsSelected()
        assertEquals("LIGHT", prefs.getString("last_tab", null))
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
        compose.onNodeWithText("TIME").assertDoesNotExist()
    }

    @Test
    fun holdingTheTitleTogglesDemoMode() {
        compose.onNodeWithText("Hemera").performTouchInput { down(center) }
        compose.mainClock.advanceTimeBy(3500)
        compose.onNodeWithText("Hemera").performTouchInput { up() }
        compose.waitForIdle()
        assertTrue(prefs.getBoolean("demo_mode_active", false))
    }

    @Test
    fun theEdgeSliderOpensTheLightTab() {
        compose.runOnUiThread { compose.activity.onNewIntent(Intent(compose.activity, MainActivity::class.java).putExtra(EXTRA_EDGE_SLIDER, true)) }
        compose.waitForIdle()
        compose.onNodeWithText("LIGHT").assertIsSelected()
        assertEquals("LIGHT", prefs.getString("last_tab", null))
    }
}

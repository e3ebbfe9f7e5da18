/*
 * Starts the app's root composable with the edge-slider extra set and checks that the "Show edge
 * slider" row is on screen once composition settles, without the test scrolling anywhere itself.
 */
package app.settings

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.bravarel.hemera.EXTRA_EDGE_SLIDER
import com.bravarel.hemera.HemeraApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The edge slider's long press opens the LIGHT tab scrolled to the edge-slider settings (small screen). */
@RunWith(RobolectricTestRunner::class)
class EdgeSliderSectionTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun theEdgeSliderOpensAtItsSection() {
        rule.setContent { HemeraApp(Intent().putExtra(EXTRA_EDGE_SLIDER, true)) {} }
        rule.waitForIdle()
        // assertIsDisplayed fails for a row that is composed but out of view, so passing shows the
        // list was moved to it.
        rule.onNodeWithText("Show edge slider").assertIsDisplayed()
    }
}

/*
 * Tests the home header, tab bar, animation spec and dawn palette by composing them directly,
 * passing currentComposer and 0 as the extra arguments. The header helper logs every callback and
 * haptic by name in calls, in order, so assertions compare exact sequences, and it keeps the host
 * View for the pixel check. Every test starts with a new instance, so calls is empty at first.
 */
package app.settings

import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import composable.ComposableLambda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import screen.brightness.DawnScenePalette
import screen.brightness.TabKind

/** The home header, its overflow menu, the hidden hold on the title, and the tab bar. */
@RunWith(RobolectricTestRunner::class)
class HomeHeaderTest {
    @get:Rule val compose = createComposeRule()

    /**
     * Shared ordered log of callbacks and haptics.
     */
    private val calls = mutableListOf<String>()
    private lateinit var view: View
    /**
     * Each action logs its name and returns Unit, matching the () -> Any shape the header takes.
     */
    private fun action(name: String) = object : () -> Any { override fun invoke(): Any { calls += name; return Unit } }

    private fun header() {
        // The fake haptics logs "haptic", so its order relative to the demo callback can be
        // checked.
        val haptics = object : HapticFeedback { override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) { calls += "haptic" } }
        compose.setContent {
            // Saved during composition so the bitmap test can draw the view afterwards.
            view = LocalView.current
            CompositionLocalProvider(LocalHapticFeedback provides haptics) {
                // Scene for 30 minutes; its background, sun and text colours are passed as packed
                // Long values together with sunTop.
                val scene = DawnScenePalette.sceneAt(30)
                HomeScreenKt.HomeHeader(SizeInfo(Color(scene.background).value.toLong(), Color(scene.sun).value.toLong(), Color(scene.text).value.toLong(), scene.sunTop),
                    "Screen stays on", "30", "30 minutes left", action("demo"), action("settings"), action("about"), currentComposer, 0)
            }
        }
    }

    @Test
    fun headerShowsTitleTaglineAndNumber() {
        header()
        compose.onNodeWithText("Hemera").assertExists()
        compose.onNodeWithText("Screen stays on").assertExists()
        compose.onNodeWithContentDescription("30 minutes left").assertExists()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sunMenuAndNumberStandInsideTheHero() {
        header()
        // The root's right edge serves as the screen width in dp.
        val width = compose.onRoot().getUnclippedBoundsInRoot().right
        for (label in listOf("More options", "30 minutes left")) {
            val bounds = compose.onNodeWithContentDescription(label).getUnclippedBoundsInRoot()
            // Both controls must lie in the right half and within the hero's height from the top.
            assertTrue("$label at $bounds", bounds.left >= width / 2 && bounds.right <= width && bounds.top >= 0.dp && bounds.bottom <= HomeScreenKt.heroHeight.dp)
        }
        // The NATIVE graphics mode on this test makes view.draw produce real pixels, so searching
        // for the sun colour means something.
        val image = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Drawn on the UI thread, where View drawing must run.
        compose.runOnUiThread { view.draw(Canvas(image)) }
        val sun = DawnScenePalette.sceneAt(30).sun
        // Passes when any single pixel exactly equals the sun's colour int.
        assertTrue("sun shown", (0 until image.width).any { x -> (0 until image.height).any { y -> image.getPixel(x, y) == sun } })
    }

    @Test
    fun moreMenuOpensSettingsAndAbout() {
        header()
        compose.onNodeWithContentDescription("More options").performClick()
        compose.onNodeWithText("Settings").performClick()
        // Choosing an item must close the menu, so the item is gone afterwards.
        compose.onNodeWithText("Settings").assertDoesNotExist()
        // Opened again because the previous choice closed it.
        compose.onNodeWithContentDescription("More options").performClick()
        compose.onNodeWithText("About").performClick()
        // Only the two menu callbacks are logged: opening the menu fires no haptic and no demo.
        assertEquals(listOf("settings", "about"), calls)
    }

    @Test
    fun holdingTheTitleThreeSecondsTogglesDemoMode() {
        header()
        // The test clock drives the hold: after 2000 ms nothing has fired, and by 3500 ms and the
        // release the haptic has come before the demo callback.
        compose.onNodeWithText("Hemera").performTouchInput { down(center) }
        compose.mainClock.advanceTimeBy(2000)
        assertEquals(emptyList<String>(), calls)
        compose.mainClock.advanceTimeBy(1500)
        compose.onNodeWithText("Hemera").performTouchInput { up() }
        assertEquals(listOf("haptic", "demo"), calls)
        // a short press does nothing
        compose.onNodeWithText("Hemera").performClick()
        assertEquals(listOf("haptic", "demo"), calls)
    }

    @Test
    fun tabBarReportsTheChosenTab() {
        val chosen = mutableListOf<Any?>()
        compose.setContent {
            // The selection callback logs each tab it receives; the content argument wraps an
            // empty three-argument function.
            TabBarKt.TabBar(TabKind.TIME, object : (Any?) -> Any? { override fun invoke(p0: Any?): Any? { chosen += p0; return Unit } },
                ComposableLambda(1, true, object : (Any?, Any?, Any?) -> Any? { override fun invoke(a: Any?, b: Any?, c: Any?): Any? = Unit }), currentComposer, 0)
        }
        // LIGHT is clicked and then TIME; TIME is already selected, yet clicking it still reports
        // TIME.
        compose.onNodeWithText("LIGHT").performClick()
        compose.onNodeWithText("TIME").performClick()
        assertEquals(listOf(TabKind.LIGHT, TabKind.TIME), chosen)
    }

    @Test
    fun animationsSnapWhenTheSystemTurnsThemOff() {
        val specs = mutableListOf<Any>()
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val tick = mutableIntStateOf(0)
        // Reading tick during composition means incrementing it forces a recomposition, adding a
        // spec on each pass.
        compose.setContent { tick.intValue; specs += HomeScreenKt.rememberAnimationSpec(600, currentComposer) }
        compose.waitForIdle()
        // With the animator duration scale at 0, the next composition must return a snap spec
        // instead of a tween.
        Settings.Global.putFloat(resolver, "animator_duration_scale", 0f)
        tick.intValue++
        compose.waitForIdle()
        // The first spec, made before the setting changed, is a 600 ms tween with no delay.
        val tween = specs.first() as TweenSpec<*>
        assertEquals(600, tween.durationMillis)
        assertEquals(0, tween.delay)
        assertTrue(specs.last() is SnapSpec<*>)
    }

    @Test
    fun dawnScenesKeepTextReadable() {
        // -1 and -16777216 are Color.WHITE and Color.BLACK as ARGB ints, and their contrast is the
        // maximum, 21.
        assertEquals(21.0, DawnScenePalette.contrastRatio(-1, -16777216), 0.01)
        // The delays include negatives and values past 720, so both ends of the range are covered;
        // every scene needs at least 4.5 between background and text.
        for (delay in listOf(-5, 1, 15, 30, 42, 60, 300, 720, 5000)) {
            val scene = DawnScenePalette.sceneAt(delay)
            assertTrue("delay $delay", DawnScenePalette.contrastRatio(scene.background, scene.text) >= 4.5)
        }
        // between two stops the sun rises on a log scale: 42 lies between 200 (30) and 170 (60)
        assertEquals(185.4f, DawnScenePalette.sceneAt(42).sunTop, 0.1f)
        // A delay of -3 must give exactly the scene for 1, which also needs scenes to compare by
        // value.
        assertEquals(DawnScenePalette.sceneAt(1), DawnScenePalette.sceneAt(-3))
    }
}

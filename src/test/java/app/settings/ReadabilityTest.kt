/*
 * Renders the app root with native graphics in a tall window and checks every text node on the
 * TIME and LIGHT tabs. For each text it blends the text colour's alpha onto the most common pixel
 * colour under its bounds, then asserts a contrast of at least 4.5:1. The TIME tab is checked with
 * no session, with a timed session and with an endless one. The LIGHT tab is checked at four
 * brightness levels with calibration open. The shared session flow lives in an object rather than
 * in the test, so it is reset before and after each test to keep one test's running mode out of
 * the next.
 */
package app.settings

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextLayoutResult
import app.lanleno.RunningMode
import app.lanleno.ScreenFlows
import com.bravarel.hemera.HemeraApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import screen.brightness.DawnScenePalette
import screen.brightness.SliderMode
import util.SliderMathKt

/** Every text of the TIME and LIGHT tabs, in each dawn scene, against what is drawn behind it; the veil fifth. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2400dp")
class ReadabilityTest {
    /**
     * The rule hosts a plain activity; each test places the app root in it with setContent and no
     * launch intent.
     */
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val app = RuntimeEnvironment.getApplication()
    private val resolver = app.contentResolver
    /**
     * Overwritten by every assertReadable call; the veil check samples the frame captured by the
     * last call.
     */
    private lateinit var shown: Bitmap

    /**
     * Granting notifications and overlays up front keeps the permission prompts off the screens
     * under test, so only the scene's own texts are measured.
     */
    @Before fun allow() {
        ScreenFlows.sessionState.value = null
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowSettings.setCanDrawOverlays(true)
    }

    @After fun clear() { ScreenFlows.sessionState.value = null }

    /** The window as drawn, once the scene's colours have settled. */
    private fun screen(): Bitmap {
        // Any colour transition that runs longer than these two seconds of the compose clock would
        // be sampled mid-way.
        rule.mainClock.advanceTimeBy(2_000)
        rule.waitForIdle()
        val root = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Drawing the decor view into a bitmap on the UI thread captures the window as laid out,
        // without waiting for a committed frame.
        rule.runOnUiThread { root.draw(Canvas(bitmap)) }
        return bitmap
    }

    /** The colour of most pixels in a text's bounds: what it is drawn on. */
    private fun behind(bitmap: Bitmap, left: Int, top: Int, right: Int, bottom: Int): Int {
        val counts = HashMap<Int, Int>()
        // The bounds are clamped to the bitmap, so a text partly off screen is judged only by its
        // visible pixels. A text wholly off screen leaves the map empty, and maxBy then throws.
        for (x in left.coerceAtLeast(0) until right.coerceAtMost(bitmap.width))
            // Glyph pixels are counted too, but they lose the vote in a normal label. In a 100×20
            // box with 300 glyph pixels, the background's 1700 pixels win.
            for (y in top.coerceAtLeast(0) until bottom.coerceAtMost(bitmap.height)) counts.merge(bitmap.getPixel(x, y), 1, Int::plus)
        return counts.maxBy { it.value }.key
    }

    /** Asserts 4.5:1 for every text on the screen; gives what each text is drawn on. */
    private fun assertReadable(scene: String): Map<String, Int> {
        val bitmap = screen().also { shown = it }
        val backgrounds = HashMap<String, Int>()
        // The unmerged tree yields each Text node on its own, rather than the merged label of a
        // clickable parent.
        for (node in rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true).fetchSemanticsNodes()) {
            // A node with several strings is named by joining them with ", ". Two nodes with equal
            // text share one map key, and the later one's background wins.
            val text = node.config[SemanticsProperties.Text].joinToString { it.text }
            val layouts = ArrayList<TextLayoutResult>()
            // The action fills the list with the node's current layout. Only the first entry's
            // style colour is used as the text colour.
            node.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
            val bounds = node.boundsInWindow
            val background = behind(bitmap, bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
            val color = layouts[0].layoutInput.style.color
            // Shifting by 16 and 8 brings red and green into the low byte that blend masks with
            // 255. For a channel of 1.0 at alpha 0.6 over a background channel of 0, blend gives
            // round(153.0) = 153.
            val drawn = android.graphics.Color.rgb(blend(color.red, color.alpha, background shr 16), blend(color.green, color.alpha, background shr 8),
                blend(color.blue, color.alpha, background))
            val ratio = DawnScenePalette.contrastRatio(drawn, background)
            // The message carries the scene, the text, the ratio to two decimals and the
            // background as six hex digits, with alpha masked off.
            assertTrue("$scene: \"$text\" at " + "%.2f:1 on #%06X".format(ratio, background and 0xFFFFFF), ratio >= 4.5)
            backgrounds[text] = background
        }
        return backgrounds
    }

    /**
     * Composites one text channel in 0..1 over an opaque background channel in 0..255. Alpha 1
     * gives the text channel alone, and alpha 0 gives the background.
     */
    private fun blend(channel: Float, alpha: Float, background: Int) = Math.round(channel * 255 * alpha + (background and 255) * (1 - alpha))

    @Test
    fun timeTabInEveryScene() {
        rule.setContent { HemeraApp(null) {} }
        assertReadable("no session")
        // The session ends 30 minutes after now on the elapsed-realtime clock, the same clock the
        // app root reads.
        ScreenFlows.sessionState.value = RunningMode(SliderMode.CUSTOM, 30, SystemClock.elapsedRealtime() + 30 * 60_000L, false)
        assertReadable("30 minutes")
        ScreenFlows.sessionState.value = RunningMode(SliderMode.ENDLESS, null, null, false)
        val endless = assertReadable("endless")
        // the selected chip stands apart from the scene and from an unselected chip
        val selected = endless.getValue("Until stopped")
        for (other in listOf("Hemera", "Off")) assertTrue(other, DawnScenePalette.contrastRatio(selected, endless.getValue(other)) >= 3)
    }

    @Test
    fun lightTabAtEveryLevelWithTheCalibrationOpen() {
        // Written before setContent so the root reads a LIGHT tab with the veil and the slider on.
        // apply updates the in-memory values at once.
        app.getSharedPreferences("hemera_prefs", 0).edit().putBoolean("veil_enabled", true).putBoolean("slider_enabled", true).apply()
        rule.setContent { HemeraApp(null) {} }
        rule.onNodeWithText("LIGHT").performClick()
        rule.onNodeWithText("Calibrate the slider").performClick()
        for (level in floatArrayOf(0.2f, 0.5f, 0.9f, 1f)) {
            // Each fraction goes through the app's stored brightness mapping. The change is then
            // announced and the main looper idled, so the app's observer has updated before the
            // capture.
            Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, SliderMathKt.loadBrightnessMapping(app).toLevel(level))
            resolver.notifyChange(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS), null)
            ShadowLooper.idleMainLooper()
            assertReadable("brightness $level")
            // the veil fifth shows over the fill, which reaches past it
            val card = rule.onNodeWithContentDescription("Brightness").fetchSemanticsNode().boundsInWindow
            // Samples 4 px below the card's top edge at a fraction of its width. For a card at
            // left 10 and 400 px wide, 0.1 and 0.3 give x = 50 and x = 130.
            val pixel = { at: Float -> shown.getPixel((card.left + card.width * at).toInt(), card.top.toInt() + 4) }
            assertTrue("veil at $level", DawnScenePalette.contrastRatio(pixel(0.1f), pixel(0.3f)) >= 2)
        }
    }
}

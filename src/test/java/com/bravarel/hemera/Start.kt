/*
 * Waits for the launched MainActivity to settle and collects every string of every Text node from
 * the unmerged tree. It flattens nodes that hold several strings. It then draws the decor view
 * into an ARGB bitmap on the UI thread and saves it as a PNG. The output path is relative to the
 * working directory.
 */
package com.bravarel.hemera

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): launches MainActivity under Robolectric, prints the texts on the
 * screen and writes target/screens/home.png. Not part of the normal test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun home() {
        compose.waitForIdle()
        val texts = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
        println("Screen texts: " + texts.joinToString(" | "))
        // captureToImage() waits for a frame Robolectric never commits: draw the window instead
        val root = compose.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        compose.runOnUiThread { root.draw(Canvas(bitmap)) }
        val png = File("target/screens/home.png")
        // The folders are created first, so the write works when they do not exist yet.
        png.parentFile!!.mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect on it.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Wrote " + png.path)
    }
}

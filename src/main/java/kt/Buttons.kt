package b0

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import runtime.ComposeCalls.emit

/** material3 IconButton(onClick) { content }; the content lambda gets the app's composer. */
object k1_2 {
    @JvmStatic
    fun d(onClick: Function0<Any?>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, padding: Any?,
          content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, default: Int) = emit(composer) {
        IconButton(onClick = { onClick() }, modifier = ui.Modifier.real(modifier), enabled = if (default and 4 == 0) enabled else true) {
            content.invoke(null, currentComposer, 0)
        }
    }
}

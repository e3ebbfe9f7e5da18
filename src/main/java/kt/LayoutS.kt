package s

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import runtime.ComposeCalls.emit

/** foundation-layout SizeKt under obfuscated names: c is fillMaxSize(). */
object c1_2 {
    @JvmField val c: z_2 = ui.Modifier.of(androidx.compose.ui.Modifier.fillMaxSize())
    @JvmStatic fun b(m: androidx.compose.ui.Modifier?, fraction: Float) = layout.SizeKt.fillMaxWidth(m, fraction)
    @JvmStatic fun c(m: androidx.compose.ui.Modifier?, dp: Float) = layout.SizeKt.height(m, dp)
    @JvmStatic fun f(m: androidx.compose.ui.Modifier?, dp: Float) = layout.SizeKt.size(m, dp)
}

/** windowInsetsPadding and Spacer. */
object j0_2 {
    @JvmStatic fun p(m: androidx.compose.ui.Modifier?, insets: WindowInsets) = layout.PaddingKt.insetsPadding(m, insets)
    @JvmStatic fun b(composer: Composer, m: androidx.compose.ui.Modifier?) = emit(composer) { Spacer(ui.Modifier.real(m)) }
}

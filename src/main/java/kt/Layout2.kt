package layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import runtime.ComposeCalls.emit

/** foundation-layout size modifiers under the app's names: FILL_MAX_SIZE is fillMaxSize(). */
object Sizing {
    @JvmField val FILL_MAX_SIZE: FillModifier = s.c1_2.c as FillModifier
    @JvmStatic fun height(m: androidx.compose.ui.Modifier?, dp: Float) = SizeKt.height(m, dp)
}

/** padding(start, top, end, bottom) and Spacer. */
object Spacing {
    @JvmStatic fun padding(m: androidx.compose.ui.Modifier?, start: Float, top: Float, end: Float, bottom: Float) =
        ui.Modifier.of(ui.Modifier.real(m).padding(start.dp, top.dp, end.dp, bottom.dp))
    @JvmStatic fun spacer(composer: Composer, m: androidx.compose.ui.Modifier?) = emit(composer) { Spacer(ui.Modifier.real(m)) }
}

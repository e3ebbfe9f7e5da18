package b0

/** material3 IconKt under an obfuscated name. */
object q0_2 {
    @JvmStatic fun a(painter: Any, m: androidx.compose.ui.Modifier?, tint: Long, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.service.coroutine.IconKt.Icon(painter, m, tint, composer, changed)
}

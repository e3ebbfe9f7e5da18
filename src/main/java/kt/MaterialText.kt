package material

/** material3 Text (see app.service.coroutine.a2_2). */
object TextViews {
    @JvmStatic
    fun text(text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
             textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
             composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int) =
        app.service.coroutine.a2_2.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)
}

/*
 * Lets Java app code call material3 Text, IconButton, Icon, DropdownMenu and DropdownMenuItem by
 * running each one through ComposeCalls.emit on the caller's composer. Arguments arrive as packed
 * longs and untyped objects and are rebuilt into Color, TextUnit, TextOverflow and the typed
 * parameters; anything not passed on keeps material3's own default. Slot contents are Kotlin
 * function objects. They are called with the composer that is current inside the library's slot,
 * taken from currentComposerOf, so they compose into that slot and not at the call site.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import runtime.ComposeCalls.emit

/** material3 Text-Nvy7gAk: a value is taken from the call unless its bit is set in the default mask. */
object TextViews {
    /**
     * A set bit in default means the parameter at that position was omitted and gets the default
     * shown; the positions are the ones passed to given, such as 4 for fontSize and 17 for style.
     */
    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
             textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
             composer: Composer, changed: Int, changed1: Int, default: Int) = emit(composer) {
        // True when the bit is clear, meaning the caller supplied the value; for example, default
        // 0x10 makes given(4) false, so fontSize stays Unspecified.
        fun given(index: Int) = default and (1 shl index) == 0
        // A null modifier becomes the empty Modifier. style falls back to LocalTextStyle.current
        // whenever the object is not a TextStyle, even if its bit says it was given. The casts on
        // fontWeight, fontFamily and textDecoration throw ClassCastException if a given object has
        // another type.
        Text(
            text,
            modifier = modifier ?: Modifier,
            color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(4)) TextUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(6)) fontWeight as FontWeight? else null,
            fontFamily = if (given(7)) fontFamily as FontFamily? else null,
            letterSpacing = if (given(8)) TextUnit(letterSpacing) else TextUnit.Unspecified,
            textDecoration = if (given(9)) textDecoration as TextDecoration? else null,
            lineHeight = if (given(11)) TextUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(12)) TextOverflow(overflow) else TextOverflow.Clip,
            softWrap = if (given(13)) softWrap else true,
            maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
            minLines = if (given(15)) minLines else 1,
            style = if (given(17) && style is TextStyle) style else androidx.compose.material3.LocalTextStyle.current,
        )
    }
}

/** material3 IconButton(onClick) { content }. */
object Buttons {
    /**
     * When bit value 4 of default is set, enabled was omitted and the button is enabled.
     */
    @JvmStatic
    fun iconButton(onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, padding: Any?,
                   content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, default: Int) = emit(composer) {
        IconButton(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = if (default and 4 == 0) enabled else true) {
            // content gets null for its scope argument, the slot's own composer, and changed 0.
            content.invoke(null, currentComposerOf(), 0)
        }
    }
}

/** material3 Icon-ww6aTOc without a content description. */
object IconKt {
    /**
     * tint is a packed Color; the null content description leaves the icon without an
     * accessibility label.
     */
    @JvmStatic
    fun Icon(painter: Painter, modifier: Modifier, tint: Long, composer: Composer, changed: Int) = emit(composer) {
        Icon(painter, null, modifier, Color(tint.toULong()))
    }
}

/** material3 DropdownMenu / DropdownMenuItem. */
object MenuItemKt {
    @JvmStatic
    fun DropdownMenu(expanded: Boolean, onDismiss: Function0<Any?>, modifier: Modifier?, offset: Long, scrollState: Any?, properties: Any?,
                     shape: Shape, containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Function3<Any?, Any?, Any?, Any?>,
                     composer: Composer, changed: Int) = emit(composer) {
        // containerColor is a packed Color; onDismiss runs when the menu asks to close, such as on
        // an outside tap or back.
        DropdownMenu(expanded, { onDismiss() }, modifier ?: Modifier, shape = shape, containerColor = Color(containerColor.toULong())) {
            // Inside the menu slot, this is the menu's ColumnScope, and it is passed on as
            // content's first argument.
            content.invoke(this, currentComposerOf(), 0)
        }
    }

    /**
     * text takes only (composer, changed) because the item's text slot has no receiver; it runs on
     * the item's own composer.
     */
    @JvmStatic
    fun DropdownMenuItem(text: Function2<Any?, Any?, Any?>, onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean,
                         leadingIcon: Any?, trailingIcon: Any?, composer: Composer, changed: Int) = emit(composer) {
        DropdownMenuItem(text = { text.invoke(currentComposerOf(), 0) }, onClick = { onClick() }, modifier = modifier ?: Modifier)
    }
}

/**
 * Returns the composer of the composable it is called from, which is how the slot lambdas above
 * hand their composer to Java content; it can only be called from composable code.
 */
@Composable
internal fun currentComposerOf(): Composer = androidx.compose.runtime.currentComposer

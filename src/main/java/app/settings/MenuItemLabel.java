/*
 * Draws the stored text through the app's Java Text wrapper, with every optional argument left
 * empty and the composer taken from the runtime's invoke.
 */
package app.settings;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import material.TextViews;

/** The title of a menu item. */
public final class MenuItemLabel implements Function2 {
    public final String text;

    public MenuItemLabel(String text) { this.text = text; }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextViews.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Forwards to Compose's stringResource, either plain or with format arguments, and always passes 0
 * as the changed flags.
 */
package common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** stringResource. */
public final class StringResources {
    public static String stringResource(int id, Composer composer) { return StringResources_androidKt.stringResource(id, composer, 0); }
    /**
     * args is passed on as the vararg array.
     */
    public static String formattedStringResource(int id, Object[] args, Composer composer) { return StringResources_androidKt.stringResource(id, args, composer, 0); }
}

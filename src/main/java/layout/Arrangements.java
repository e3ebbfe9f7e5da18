/*
 * Reads Arrangement's Start, Top and Bottom once, when the class initializes, and keeps them as
 * static fields for Java callers.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement's values as fields. */
public final class Arrangements {
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical BOTTOM = Arrangement.INSTANCE.getBottom();
}

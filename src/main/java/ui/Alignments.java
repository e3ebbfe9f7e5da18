/*
 * Reads Compose alignment values from Alignment.Companion once, at class load, and keeps them as
 * static fields so Java code needs no companion getters; two-dimensional, vertical-only and
 * horizontal-only alignments each keep their own type.
 */
package ui;

import androidx.compose.ui.Alignment;

/** Alignment.Companion's values as fields. */
public final class Alignments {
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment topCenter = Alignment.Companion.getTopCenter();
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Horizontal COLUMN_START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
}

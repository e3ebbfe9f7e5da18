package ui;

import androidx.compose.ui.Alignment;

/** Alignment.Companion. */
public final class Alignments {
    public static final BoxAlignment topStart = new BoxAlignment(Alignment.Companion.getTopStart());
    public static final BoxAlignment center = new BoxAlignment(Alignment.Companion.getCenter());
    public static final BoxAlignment topCenter = new BoxAlignment(Alignment.Companion.getTopCenter());
    public static final BoxAlignment topEnd = new BoxAlignment(Alignment.Companion.getTopEnd());
    public static final BoxAlignment BOX_START = topStart;
    public static final HorizontalAlignment COLUMN_START = new HorizontalAlignment(Alignment.Companion.getStart());
}

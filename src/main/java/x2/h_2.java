package x2;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** androidx.core.content.res.ResourcesCompat. */
public final class h_2 {
    private h_2() {}

    public static Typeface a(Context context, int id) { return ResourcesCompat.getFont(context, id); }
}

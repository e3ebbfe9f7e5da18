package layout;

import java.util.WeakHashMap;

/** WindowInsetsHolder; views is a left-over read of its view map. */
public final class InsetsHolder {
    public static final WeakHashMap views = new WeakHashMap();
}

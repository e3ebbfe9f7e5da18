package a2;

import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;

/** WindowInsetsControllerCompat: z() light status-bar icons, y() light navigation-bar icons. */
public final class j_2 {
    public final WindowInsetsControllerCompat controller;

    public j_2(Window window) { controller = new WindowInsetsControllerCompat(window, window.getDecorView()); }

    public void z(boolean light) { controller.setAppearanceLightStatusBars(light); }
    public void y(boolean light) { controller.setAppearanceLightNavigationBars(light); }
}

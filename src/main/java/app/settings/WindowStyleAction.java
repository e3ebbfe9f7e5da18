/*
 * Sets the icon style of the status and navigation bars on the window of the Activity that hosts
 * view. It walks the ContextWrapper chain to find that Activity, and does nothing if no Activity
 * is found or the Activity has no window.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WindowStyleAction implements Function0 {

    public final View view;

    public final boolean firstFlag;

    public final boolean secondFlag;

    @Override
    public final Object invoke() {
        Context context;
        // Unwrap the view's context down to its hosting Activity
        for (context = this.view.getContext(); context instanceof ContextWrapper && !(context instanceof Activity); context = ((ContextWrapper) context)
                .getBaseContext()) {}
        Activity activity;
        // The loop stops at the first Activity or at a context that is not a wrapper; in the
        // second case activity stays null.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
                // The flags are inverted: firstFlag true requests a non-light status bar
                // appearance, that is light icons, and secondFlag does the same for the navigation
                // bar.
                controller.setAppearanceLightStatusBars(!this.firstFlag);
                controller.setAppearanceLightNavigationBars(!this.secondFlag);
            }
        }
        return Unit.INSTANCE;
    }

    public WindowStyleAction(View view, boolean firstFlag, boolean secondFlag) {
        this.view = view;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}

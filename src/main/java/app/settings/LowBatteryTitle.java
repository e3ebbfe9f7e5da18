/*
 * Composable title content that shows the low-battery title with the stored percent inserted. The
 * percent is first formatted through slider_percent, and that string becomes the title's only
 * format argument.
 */
package app.settings;

import androidx.compose.runtime.Composer;

import com.bravarel.hemera.R;

import common.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.TextViews;

public final class LowBatteryTitle implements Function2 {

    public final int percent;

    public LowBatteryTitle(int percent) {
        this.percent = percent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body is skipped when the two low flag bits equal 2. For example, 2 or 6 skips, while
        // 0, 1 and 3 emit the title.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TextViews.text(StringResources.formattedStringResource(R.string.low_battery_title,
                    new Object[]{StringResources.formattedStringResource(R.string.slider_percent, new Object[]{this.percent}, composer)}, composer), null, 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

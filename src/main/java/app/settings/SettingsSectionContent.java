/*
 * Restart entry for the settings header. When the composer reruns this scope, it calls HomeHeader
 * again with the values captured at the first call and ignores the Integer argument.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsSectionContent implements Function2 {
    public final int changedFlags;
    public final Function0 onActionClick;
    public final Function0 onIconClick;
    public final Function0 onSecondaryClick;
    public final SizeInfo palette;
    public final String subtitleText;
    public final String summaryText;
    public final String titleText;

    /**
     * changedFlags holds the flags from the original call and is replayed on every restart.
     */
    public SettingsSectionContent(SizeInfo sizeInfo, String titleText, String subtitleText, String summaryText, Function0 onIconClick, Function0 onActionClick, Function0 onSecondaryClick, int changedFlags) {
        this.palette = sizeInfo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.onIconClick = onIconClick;
        this.onActionClick = onActionClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets bit 0, the bit that shouldExecute receives as its force flag in this
        // package's composables, so the header runs again instead of skipping.
        HomeScreenKt.HomeHeader(this.palette, this.titleText, this.subtitleText, this.summaryText, this.onIconClick, this.onActionClick, this.onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}

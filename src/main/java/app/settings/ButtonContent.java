/*
 * Supplies the content slot of several buttons, one layout per kind fixed at construction. Kinds
 * 0, 1 and 4 to 7, plus the default, show text labels from string resources; kinds 2 and 3 show
 * minus and plus glyphs. Every branch reads the same three arguments (a row scope, the composer
 * and a changed-flags int) and checks the scope for null. It then either emits its text or calls
 * skipToGroupEnd when the composer allows the group to be skipped. The glyph branches also keep a
 * semantics lambda in the composer's remembered slot, so the same object survives recomposition.
 */
package app.settings;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;

import com.bravarel.hemera.R;

import common.StringResources;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import material.TextViews;

import semantics.SemanticsModifierKt;

public final class ButtonContent implements Function3 {
    /**
     * Fixed for the object's lifetime. Any value other than 0 to 7 falls to the overlay cancel
     * label.
     */
    public final int kind;

    public ButtonContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // This sentinel is what rememberedValue returns when nothing has been stored in the slot
        // yet. Only the two glyph branches compare against it.
        Object empty = Composer.Companion.getEmpty();
        kotlin.Unit unit = Unit.INSTANCE;
        // Always false, so each skip test comes down to the flag comparison alone.
        boolean fallback = false;
        switch (i) {
            case 0:
                // The row scope is only checked for null; no branch uses it for layout.
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Throws if the receiver is null; the string is only the name used in the error
                // message.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // The test is false only when bit 16 is set and bit 1 is clear. For example, 16
                // gives false, while 17 and 0 give true. When false, no label is emitted and skipToGroupEnd is
                // called instead.
                if (composer.shouldExecute((intValue & 17) != 16 ? true : fallback, intValue & 1)) {
                    // Only the resolved string and the composer are supplied; every other styling
                    // argument stays at its default.
                    TextViews.text(StringResources.stringResource(R.string.picker_start, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Emits nothing new for this group and leaves its earlier output in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            // Kinds 1 and 5 produce the same cancel label from picker_cancel.
            case 1:
                RowScope scope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope2, "$this$TextButton");
                if (composer2.shouldExecute((intValue2 & 17) != 16 ? true : fallback, intValue2 & 1)) {
                    TextViews.text(StringResources.stringResource(R.string.picker_cancel, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                RowScope scope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope3, "$this$OutlinedButton");
                if (composer3.shouldExecute((intValue3 & 17) != 16 ? true : fallback, intValue3 & 1)) {
                    // Only the minus and plus glyphs get an explicit size, from TextUnitKt.getSp(20). The
                    // text labels use the defaults.
                    long textSize = TextUnitKt.getSp(20);
                    // On first composition the slot is empty, so a new lambda is created and
                    // stored. Later recompositions get that same object back, so the semantics
                    // element below receives an equal input each time.
                    Object remembered = composer3.rememberedValue();
                    if (remembered == empty) {
                        // Minus uses BuilderLambda(19) and plus uses BuilderLambda(18). Keep each number paired
                        // with its glyph.
                        remembered = new BuilderLambda(19);
                        composer3.updateRememberedValue(remembered);
                    }
                    Function1 semantics = (Function1) remembered;
                    AtomicInteger lastId = SemanticsModifierKt.lastIdentifier;
                    // Unlike the label branches, this call passes a semantics modifier and
                    // textSize in place of their defaults. ClearAndSetSemanticsElement replaces
                    // the text's own semantics with only the properties the remembered lambda
                    // sets.
                    TextViews.text("\u2212", new androidx.compose.ui.semantics.ClearAndSetSemanticsElement(semantics), 0L, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24582, 0, 262124);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Mirrors kind 2 for the plus glyph, with its own remembered lambda and the same
            // explicit size.
            case 3:
                RowScope scope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope4, "$this$OutlinedButton");
                if (composer4.shouldExecute((intValue4 & 17) != 16 ? true : fallback, intValue4 & 1)) {
                    long textSize2 = TextUnitKt.getSp(20);
                    Object remembered2 = composer4.rememberedValue();
                    if (remembered2 == empty) {
                        remembered2 = new BuilderLambda(18);
                        composer4.updateRememberedValue(remembered2);
                    }
                    Function1 semantics2 = (Function1) remembered2;
                    AtomicInteger lastId2 = SemanticsModifierKt.lastIdentifier;
                    TextViews.text("+", new androidx.compose.ui.semantics.ClearAndSetSemanticsElement(semantics2), 0L, textSize2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 24582, 0, 262124);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Follows the same label path as kind 0, but reads low_battery_start.
            case 4:
                RowScope scope5 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope5, "$this$TextButton");
                if (composer5.shouldExecute((intValue5 & 17) != 16 ? true : fallback, intValue5 & 1)) {
                    TextViews.text(StringResources.stringResource(R.string.low_battery_start, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                RowScope scope6 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope6, "$this$TextButton");
                if (composer6.shouldExecute((intValue6 & 17) != 16 ? true : fallback, intValue6 & 1)) {
                    TextViews.text(StringResources.stringResource(R.string.picker_cancel, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                RowScope scope7 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                // Passes a different receiver name, Button, to the null check; the label itself is
                // emitted the same way as in the other text branches.
                Intrinsics.checkNotNullParameter(scope7, "$this$Button");
                if (composer7.shouldExecute((intValue7 & 17) != 16 ? true : fallback, intValue7 & 1)) {
                    TextViews.text(StringResources.stringResource(R.string.overlay_open_settings, composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Reads overlay_open_app_info and is otherwise identical to the other text branches.
            case 7:
                RowScope scope8 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope8, "$this$OutlinedButton");
                if (composer8.shouldExecute((intValue8 & 17) != 16 ? true : fallback, intValue8 & 1)) {
                    TextViews.text(StringResources.stringResource(R.string.overlay_open_app_info, composer8), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Reached for kind 8 and every other unlisted value, including negatives, and shows
            // overlay_cancel.
            default:
                RowScope scope9 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope9, "$this$TextButton");
                if (composer9.shouldExecute((intValue9 & 17) != 16 ? true : fallback, intValue9 & 1)) {
                    TextViews.text(StringResources.stringResource(R.string.overlay_cancel, composer9), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
        }
    }
}

/*
 * Content of the overflow dropdown. It resolves the settings and about titles, pairs each with its
 * callback, and emits one DropdownMenuItem per pair in that order. Each item's click handler is a
 * KindAction built from the item's callback, kind 8 and the shared menu state, and is remembered
 * per item.
 */
package app.settings;

import material.MenuItemKt;

import kotlin.Unit;

import com.bravarel.hemera.R;

import common.StringResources;
import composable.ComposableLambda;
import composable.ComposableLambdaKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.Iterator;

public final class SettingsMenuContent implements Function3 {
    public final Function0 onOpenSettings;
    public final Function0 onOpenAbout;
    public final MutableState menuState;

    public SettingsMenuContent(Function0 onOpenSettings, Function0 onOpenAbout, MutableState mutableState) {
        this.onOpenSettings = onOpenSettings;
        this.onOpenAbout = onOpenAbout;
        this.menuState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope menuScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
        // The body is skipped only when bit 16 is set within mask 17, meaning unchanged, and bit 1
        // is clear.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // The list always has the same two entries in a fixed order, so the remember calls
            // inside the loop land on the same slots in every composition.
            Iterator it = CollectionsKt.listOf(new Pair[]{new Pair(StringResources.stringResource(R.string.settings_title, composer), this.onOpenSettings), new Pair(StringResources.stringResource(R.string.about_link, composer), this.onOpenAbout)}).iterator();
            while (it.hasNext()) {
                Pair titledAction = (Pair) it.next();
                String title = (String) titledAction.getFirst();
                Function0 action = (Function0) titledAction.getSecond();
                // The label lambda is keyed by a constant and rebuilt with the current title on
                // each pass.
                ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(1553246398, new MenuItemLabel(title), composer);
                // The handler is rebuilt only when this item's callback changes. The menu state
                // object passed in is remembered by MoreMenu, so it stays the same.
                boolean changed = composer.changed(action);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new KindAction(action, 8, this.menuState);
                    composer.updateRememberedValue(rememberedValue);
                }
                MenuItemKt.DropdownMenuItem(composableLambda, (Function0) rememberedValue, null, false, null, null, composer, 6);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

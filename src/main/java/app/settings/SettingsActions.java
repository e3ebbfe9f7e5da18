/*
 * Runs one of four settings-screen actions chosen by kind, each using only the stored Context. It
 * opens a fixed web link, opens this app's notification settings, loads the last selected tab as
 * Compose state, or opens this app's details page in system settings.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import runtime.ComposeSupport;

import screen.brightness.TabKind;

public final class SettingsActions implements Function0 {
    public final Context context;
    public final int kind;

    public SettingsActions(Context context2, int kind) {
        this.kind = kind;
        this.context = context2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context context2 = this.context;
                try {
                    // Launches ACTION_VIEW on the link; when no activity can handle it, the
                    // exception is swallowed and the action just returns.
                    context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://tracker.example/project/issues")));
                } catch (ActivityNotFoundException unused) {
                    // No app can open the link.
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Context context2 = this.context;
                // The package name goes in the APP_PACKAGE extra so the system opens this app's
                // notification page.
                context2.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context2.getPackageName()));
                break;
            }
            case 2: {
                Context context3 = this.context;
                Intrinsics.checkNotNullParameter(context3, "context");
                SharedPreferences sharedPreferences = context3.getSharedPreferences("hemera_prefs", 0);
                TabKind tab = null;
                // last_tab holds a TabKind name and is null when never saved. A saved name that
                // matches no constant also leaves tab null, so both cases fall back to TIME.
                String string = sharedPreferences.getString("last_tab", null);
                for (TabKind candidate : TabKind.values()) {
                    if (Intrinsics.areEqual(candidate.name(), string)) {
                        tab = candidate;
                        break;
                    }
                }
                // This case returns the result of ComposeSupport.mutableStateOf rather than Unit.
                return ComposeSupport.mutableStateOf(tab == null ? TabKind.TIME : tab);
            }
            default: {
                Context context4 = this.context;
                // The package: URI tells the system whose details page to show.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context4.getPackageName()));
                context4.startActivity(intent);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

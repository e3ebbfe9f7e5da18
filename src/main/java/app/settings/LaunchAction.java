package app.settings;

import android.content.Context;

import screen.brightness.SliderMode;

/**
 * Two actions in one class, fixed by the constructor used. Kind 0 clears a holder and applies
 * keep-screen-on; kind 1 updates an r0.a_2 node.
 */
public final class LaunchAction implements t4.a_2 {
    public final Object source;
    public final Object target;
    public final Object context;
    public final Object navHost;
    public final Object callback;
    public final Object extra;
    public final int kind;

    // first form — kind = 0
    public LaunchAction(SliderMode source,
                          e0.b1_2 target,
                          Context context,
                          n3.b0_2 navHost,
                          c.i_2 callback,
                          e0.b1_2 extra) {
        this.kind = 0;
        this.source = source;
        this.target = target;
        this.context = context;
        this.navHost = navHost;
        this.callback = callback;
        this.extra = extra;
    }

    // second form — kind = 1
    public LaunchAction(r0.a_2 source,
                          r0.h_2 target,
                          r0.c_2 extra,
                          String context,
                          Object navHost,
                          Object[] callback) {
        this.kind = 1;
        this.source = source;
        this.target = target;
        this.extra = extra;
        this.context = context;
        this.navHost = navHost;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                final SliderMode brightnessSource = (SliderMode) source;
                final e0.b1_2 alpha = (e0.b1_2) target;
                // Despite the local names, these are the context, nav host, callback and extra
                // state from the first constructor.
                final Context logTag = (Context) context;
                final n3.b0_2 proceedToAuth = (n3.b0_2) navHost;
                final c.i_2 settingsLauncher = (c.i_2) callback;
                final e0.b1_2 onCancel = (e0.b1_2) extra;
                // The target is cleared before the call, so the call sees null. The final true
                // differs from the false passed by SettingsSyncTask.
                alpha.setValue(null);
                SettingsScreenKt.applyKeepScreenOn(logTag, proceedToAuth, settingsLauncher, onCancel, alpha, brightnessSource, true);
                break;
            case 1:
                final r0.a_2 node = (r0.a_2) source;
                final r0.h_2 spec = (r0.h_2) target;
                final r0.c_2 style = (r0.c_2) extra;
                final String glyph = (String) context;
                final Object[] args = (Object[]) callback;
                final r0.c_2 prevStyle = node.e;
                // Only a new style (by reference) or a different glyph counts as a change. Spec,
                // navHost and args are overwritten without setting the flag.
                boolean changed = false;
                if (prevStyle != style) {
                    node.e = style;
                    changed = true;
                }
                if (!u4.i_2.a(node.f_2, glyph)) {
                    node.f_2 = glyph;
                    changed = true;
                }
                node.d = spec;
                node.g = navHost;
                node.h = args;
                d1.b_2 activeJob = node.i;
                // Only when a job exists and something changed: the job gets y, is cleared, then
                // a() reruns.
                if (activeJob != null && changed) {
                    activeJob.y();
                    node.i = null;
                    node.a();
                }
                break;
        }

        return h4.n_2.a;
    }
}

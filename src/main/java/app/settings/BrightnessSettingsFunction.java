package app.settings;

import android.content.Context;
import android.provider.Settings;

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;

import com.bravarel.hemera.service.BrightnessSliderService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Case 0 refreshes settings state on resume. Cases 1 and 2, foundation's fling and mouse-wheel
 * animation steps merged in here, are gone: they need private library members.
 */
public final class BrightnessSettingsFunction implements Function1 {
    public final int classId;
    public final Object brightnessState;
    public final Object context;
    public final Object sliderEnabledState;
    public final Object timeoutState;

    public BrightnessSettingsFunction(Context context, e0.b1_2 brightnessState, e0.j1_2 timeoutState, e0.b1_2 sliderEnabledState) {
        this.classId = 0;
        this.context = context;
        this.brightnessState = brightnessState;
        this.timeoutState = timeoutState;
        this.sliderEnabledState = sliderEnabledState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                Intrinsics.checkNotNullParameter((LifecycleResumePauseEffectScope) obj, "$this$LifecycleResumeEffect");
                ((e0.b1_2) this.brightnessState).setValue(Boolean.valueOf(SettingsScreenKt.shouldRequestNotifications((Context) this.context)));
                ((e0.j1_2) this.timeoutState).i(Settings.System.getInt(((Context) this.context).getContentResolver(), "screen_off_timeout", -1));
                e0.b1_2 sliderEnabled = (e0.b1_2) this.sliderEnabledState;
                // The preference is false when it was never stored.
                sliderEnabled.setValue(Boolean.valueOf(((Context) this.context).getSharedPreferences("hemera_prefs", 0).getBoolean("slider_enabled", false)));
                // a.a_2.E runs only when the slider is enabled and both the overlay and
                // write-settings permissions are held.
                if (((Boolean) sliderEnabled.getValue()).booleanValue() && Settings.canDrawOverlays((Context) this.context) && Settings.System.canWrite((Context) this.context)) {
                    boolean running = BrightnessSliderService.isRunning;
                    a.a_2.E((Context) this.context);
                }
                return new ResumeEffectResult();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

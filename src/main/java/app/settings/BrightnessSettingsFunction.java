/*
 * Backs two lambdas selected by classId, reusing four Object fields with different types in each.
 * The resume handler reloads three settings-screen states from the notification check, the system
 * screen-off timeout and the app's preferences, and then may start the slider service. The fling
 * step scrolls by the change in animated value since the last frame, records the velocity, and
 * cancels the animation once scrolling stops absorbing the delta.
 */
package app.settings;

import androidx.compose.foundation.gestures.ScrollScope;
import anim.AnimationScopeView;
import launch.ServiceStarter;
import android.content.Context;
import android.provider.Settings;

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;

import com.bravarel.hemera.service.BrightnessSliderService;

import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.runtime.MutableState;

/**
 * Case 0 refreshes settings state on resume; case 1 is foundation's fling animation step merged in
 * here. Case 2, the mouse-wheel scroll step, is gone: it needs a private library member.
 */
public final class BrightnessSettingsFunction implements Function1 {
    public final int classId;
    public final Object brightnessState;
    public final Object context;
    public final Object sliderEnabledState;
    public final Object timeoutState;

    public BrightnessSettingsFunction(Context context, MutableState brightnessState, MutableIntState timeoutState, MutableState sliderEnabledState) {
        this.classId = 0;
        this.context = context;
        this.brightnessState = brightnessState;
        this.timeoutState = timeoutState;
        this.sliderEnabledState = sliderEnabledState;
    }

    /**
     * Arguments land in fields by position, not by name: for classId 1, brightnessState holds the
     * ScrollScope, sliderEnabledState the velocity FloatRef and timeoutState the fling behavior.
     */
    public BrightnessSettingsFunction(Ref.FloatRef floatRef, Object brightnessState, Object sliderEnabledState, Object timeoutState, int classId) {
        this.classId = classId;
        this.context = floatRef;
        this.brightnessState = brightnessState;
        this.sliderEnabledState = sliderEnabledState;
        this.timeoutState = timeoutState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            // brightnessState takes the notification check result, and timeoutState takes the
            // system screen-off timeout in milliseconds, or -1 when the setting is absent.
            case 0: {
                Intrinsics.checkNotNullParameter((LifecycleResumePauseEffectScope) obj, "$this$LifecycleResumeEffect");
                ((MutableState) this.brightnessState).setValue(Boolean.valueOf(SettingsScreenKt.shouldRequestNotifications((Context) this.context)));
                ((MutableIntState) this.timeoutState).setIntValue(Settings.System.getInt(((Context) this.context).getContentResolver(), "screen_off_timeout", -1));
                MutableState sliderEnabled = (MutableState) this.sliderEnabledState;
                // Reads slider_enabled from hemera_prefs, false when it was never written; the
                // check below reads this fresh value.
                sliderEnabled.setValue(Boolean.valueOf(((Context) this.context).getSharedPreferences("hemera_prefs", 0).getBoolean("slider_enabled", false)));
                // ServiceStarter.start runs only when the slider is enabled and both the overlay and
                // write-settings permissions are held.
                if (((Boolean) sliderEnabled.getValue()).booleanValue() && Settings.canDrawOverlays((Context) this.context) && Settings.System.canWrite((Context) this.context)) {
                    boolean running = BrightnessSliderService.isRunning;
                    ServiceStarter.start((Context) this.context);
                }
                return new ResumeEffectResult();
            }
            case 1: {
                AnimationScopeView animScope = (AnimationScopeView) obj;
                Ref.FloatRef floatRef = (Ref.FloatRef) this.context;
                // The delta is the animated value's change since the last frame, and floatRef then
                // moves on so the next frame measures from here; values of 30 then 42 give a delta
                // of 12.
                float floatValue = ((Number) animScope.value.getValue()).floatValue() - floatRef.element;
                float consumed = ((ScrollScope) this.brightnessState).scrollBy(floatValue);
                floatRef.element = ((Number) animScope.value.getValue()).floatValue();
                ((Ref.FloatRef) this.sliderEnabledState).element = ((Number) animScope.typeConverter.convertFromVector.invoke(animScope.velocityVector)).floatValue();
                // Stop the animation when most of the delta was not consumed.
                if (Math.abs(floatValue - consumed) > 0.5f) {
                    // With a delta of 12, consuming 11.8 leaves 0.2 and the fling continues;
                    // consuming 9 leaves 3, which is above 0.5, so the animation stops here.
                    animScope.running.setValue(Boolean.FALSE);
                    animScope.cancelAnimation.invoke();
                }
                ((DefaultFlingBehavior) this.timeoutState).getClass();
                return Unit.INSTANCE;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

package app.settings;

import android.content.Context;
import android.provider.Settings;

import com.bravarel.hemera.service.BrightnessSliderService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import p.x1_2;
import p.z1_2;

/**
 * One class serves three lambdas, chosen by classId. Case 0 refreshes settings state on resume,
 * and the other cases step an animation. Each case casts the fields to its own types.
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

    /**
     * Used for classId 1 and above. The context field holds the FloatRef in those cases.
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
            case 0: {
                Intrinsics.checkNotNullParameter((i3.e_2) obj, "$this$LifecycleResumeEffect");
                ((e0.b1_2) this.brightnessState).setValue(Boolean.valueOf(SettingsScreenKt.shouldRequestNotifications((Context) this.context)));
                ((e0.j1_2) this.timeoutState).i(Settings.System.getInt(((Context) this.context).getContentResolver(), "screen_off_timeout", -1));
                e0.b1_2 sliderEnabled = (e0.b1_2) this.sliderEnabledState;
                // The preference is false when it was never stored.
                sliderEnabled.setValue(Boolean.valueOf(((Context) this.context).getSharedPreferences("hemera_prefs", 0).getBoolean("slider_enabled", false)));
                // a.a_2.E runs only when the slider is enabled and both the overlay and
                // write-settings permissions are held.
                if (((Boolean) sliderEnabled.getValue()).booleanValue() && Settings.canDrawOverlays((Context) this.context) && Settings.System.canWrite((Context) this.context)) {
                    boolean running = BrightnessSliderService.running;
                    a.a_2.E((Context) this.context);
                }
                return new ResumeEffectResult();
            }
            case 1: {
                m.i_2 animScope = (m.i_2) obj;
                Ref.FloatRef floatRef = (Ref.FloatRef) this.context;
                // Change since the last frame is the animated value minus the last applied value,
                // for example 12.0 - 10.0 = 2.0.
                float floatValue = ((Number) animScope.e.getValue()).floatValue() - floatRef.element;
                float consumed = ((x1_2) this.brightnessState).a(floatValue);
                // The reference moves to the full value even when only part of the change was
                // consumed.
                floatRef.element = ((Number) animScope.e.getValue()).floatValue();
                ((Ref.FloatRef) this.sliderEnabledState).element = ((Number) animScope.a.b.g(animScope.f)).floatValue();
                // Stop the animation when most of the delta was not consumed.
                if (Math.abs(floatValue - consumed) > 0.5f) {
                    // For example, a change of 2.0 with 1.2 consumed leaves 0.8, which is over
                    // 0.5, so the run flag is cleared and cancel is invoked.
                    animScope.i.setValue(Boolean.FALSE);
                    animScope.d.invoke();
                }
                ((a0.f) this.timeoutState).getClass();
                return Unit.INSTANCE;
            }
            default: {
                m.i_2 animScope = (m.i_2) obj;
                Ref.FloatRef floatRef = (Ref.FloatRef) this.context;
                p.z0_2 scrollScope = (p.z0_2) this.brightnessState;
                z1_2 scrollState = (z1_2) this.sliderEnabledState;
                DragHandler dragHandler = (DragHandler) this.timeoutState;
                e0.m1_2 valueState = animScope.e;
                Function0 cancel = animScope.d;
                e0.m1_2 runningState = animScope.i;
                float f = ((Number) valueState.getValue()).floatValue() - floatRef.element;
                // When p.a1_2.a(f) is true the change is neither scrolled nor added. Otherwise it
                // goes to the scroll, and the animation stops if the unconsumed rest also fails
                // the check.
                if (!p.a1_2.a(f)) {
                    if (!p.a1_2.a(f - scrollScope.e(scrollState, f))) {
                        runningState.setValue(Boolean.FALSE);
                        cancel.invoke();
                        return Unit.INSTANCE;
                    }
                    // The reference only moves after the scroll has accepted the change.
                    floatRef.element += f;
                }
                // The handler sees the running total, and returning true ends the animation.
                if (((Boolean) dragHandler.invoke(floatRef.element)).booleanValue()) {
                    runningState.setValue(Boolean.FALSE);
                    cancel.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

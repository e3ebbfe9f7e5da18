/*
 * Keeps three Compose states in step with the system brightness settings. The instance's kind
 * picks its role. One kind is a resume-effect body that copies the write permission, the
 * brightness level and the auto mode into the states. The other is a disposable-effect body that
 * registers a content observer on the brightness and mode settings, so later system changes reach
 * the same three states.
 */
package app.settings;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import util.SliderMathKt;

public final class BrightnessSettingsSync implements Function1 {
    public final int kind;
    public final Context context;
    public final MutableState brightnessState;
    public final MutableFloatState brightnessLevel;
    public final MutableState modeState;

    public BrightnessSettingsSync(Context context, MutableState brightnessState, MutableFloatState brightnessLevel, MutableState modeState, int kind) {
        this.kind = kind;
        this.context = context;
        this.brightnessState = brightnessState;
        this.brightnessLevel = brightnessLevel;
        this.modeState = modeState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 selects the resume-effect body and any other value the disposable-effect body, so
        // obj must be the matching scope type or the cast throws.
        switch (this.kind) {
            case 0:
                LifecycleResumePauseEffectScope resumeScope = (LifecycleResumePauseEffectScope) obj;
                Intrinsics.checkNotNullParameter(resumeScope, "$this$LifecycleResumeEffect");
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                this.brightnessState.setValue(Boolean.valueOf(Settings.System.canWrite(context)));
                // A missing screen_brightness entry reads as 127. The raw value becomes a slider
                // fraction through the mapping loaded for this context, not through division by a
                // fixed maximum.
                float b = SliderMathKt.loadBrightnessMapping(context).toFraction(Settings.System.getInt(context.getContentResolver(), "screen_brightness", 127));
                this.brightnessLevel.setFloatValue(b);
                // Mode 1 is the platform's automatic brightness mode. A missing entry reads as 0,
                // which leaves modeState false.
                this.modeState.setValue(Boolean.valueOf(Settings.System.getInt(context.getContentResolver(), "screen_brightness_mode", 0) == 1));
                return new ResumeEffectResult();
            default:
                DisposableEffectScope disposableScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableScope, "$this$DisposableEffect");
                // observes system brightness changes until disposed
                BrightnessObserver2 brightnessObserver = new BrightnessObserver2(this.context, this.brightnessState, this.brightnessLevel, this.modeState, new Handler(Looper.getMainLooper()));
                ContentResolver contentResolver = this.context.getContentResolver();
                // Both URIs share one observer with a main-looper handler, and the resolver and
                // observer go to DisposeAction as this effect's dispose result.
                contentResolver.registerContentObserver(Settings.System.getUriFor("screen_brightness"), false, brightnessObserver);
                contentResolver.registerContentObserver(Settings.System.getUriFor("screen_brightness_mode"), false, brightnessObserver);
                return new DisposeAction(contentResolver, 0, brightnessObserver);
        }
    }
}

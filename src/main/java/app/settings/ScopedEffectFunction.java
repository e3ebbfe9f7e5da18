/*
 * Dispatches on second to one of five lambda bodies used by the settings screen: a Boolean-result
 * callback, a position tracker, a pointer handler for the slider, a brightness-observer effect and
 * a resume check. Fields are assigned by constructor position, so the caller must pass values in
 * the order that the chosen case expects to read them.
 */
package app.settings;

import pointer.OffsetValue;
import measure.Coordinates;
import androidx.compose.foundation.ScrollState;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * One class serves several lambdas, chosen by second. first, extra and third hold different types
 * in each case. The last constructor fixes second at 4. Cases 5-7 and the default case were
 * library lambdas merged in here (LifecycleResumeEffect's observer effect, Animatable's frame
 * block, ContentInViewNode's scroll step, SaveableStateProvider's registration); they need private
 * library members and are gone.
 */
public final class ScopedEffectFunction implements Function1 {
    public final Object first;
    public final int second;
    public final Object third;
    public final Object extra;

    /**
     * Arguments come in the order first, extra, third, second, which differs from the order the
     * fields are declared in.
     */
    public ScopedEffectFunction(Object first, Object extra, Object third, int second) {
        this.second = second;
        this.first = first;
        this.extra = extra;
        this.third = third;
    }

    /**
     * Here context goes to first, the check function to extra and the pending-action state to
     * third, which is the layout case 4 reads.
     */
    public ScopedEffectFunction(Function1 function1, Context context, MutableState state) {
        this.second = 4;
        this.extra = function1;
        this.first = context;
        this.third = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.second) {
            case 0: {
                Context context = (Context) this.first;
                Ref.ObjectRef pendingRef = (Ref.ObjectRef) this.extra;
                MutableState state = (MutableState) this.third;
                ((Boolean) obj).getClass();
                // Only the notification check decides the new state; the Boolean argument is only
                // cast.
                state.setValue(SettingsScreenKt.shouldRequestNotifications(context));
                Object pendingAction = pendingRef.element;
                // pendingRef must be filled before this runs; an empty ref throws
                // UninitializedPropertyAccessException naming resumePendingAction, and nothing is
                // invoked.
                if (pendingAction == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resumePendingAction");
                    throw null;
                }
                ((Function0) pendingAction).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                // targetState is rewritten each time measured coordinates arrive, using the scroll
                // value at that moment.
                ScrollState scrollState = (ScrollState) this.first;
                MutableFloatState offsetState = (MutableFloatState) this.extra;
                MutableFloatState targetState = (MutableFloatState) this.third;
                Coordinates coordinates = (Coordinates) obj;
                Intrinsics.checkNotNullParameter(coordinates, "it");
                // The low 32 bits of coordinates.localToRoot(0L) are read as a float. The target is that
                // value minus the offset plus the scroll value, for example 300 - 40 + 120 = 380.
                targetState.setFloatValue(Float.intBitsToFloat((int) (coordinates.localToRoot(0L) & 4294967295L)) - offsetState.getFloatValue() + scrollState.getValue());
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 onStart = (Function1) this.first;
                Function1 onChange = (Function1) this.extra;
                MutableIntState state = (MutableIntState) this.third;
                OffsetValue offset = (OffsetValue) obj;
                // onStart(true) runs before the fraction is computed, so listeners see the press
                // begin ahead of the first value. Only the x half of the packed offset, its high
                // 32 bits, is used.
                onStart.invoke(Boolean.TRUE);
                onChange.invoke(SettingsScreenKt.calcSliderFraction(state, Float.intBitsToFloat((int) (offset.packedValue >> 32))));
                return Unit.INSTANCE;
            }
            case 3: {
                Context context = (Context) this.first;
                MutableIntState brightnessState = (MutableIntState) this.extra;
                MutableState flagState = (MutableState) this.third;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // The observer is built with a main-looper handler, and both registrations pass
                // false for descendants, so only changes to exactly these two settings reach it.
                Handler handler = new Handler(Looper.getMainLooper());
                BrightnessObserver brightnessObserver = new BrightnessObserver(context, brightnessState, flagState, handler);
                ContentResolver contentResolver = context.getContentResolver();
                contentResolver.registerContentObserver(Settings.System.getUriFor("screen_brightness"), false, brightnessObserver);
                contentResolver.registerContentObserver(Settings.System.getUriFor("screen_brightness_mode"), false, brightnessObserver);
                // The resolver and the observer are handed to DisposeAction, which is returned as
                // the DisposableEffect's result.
                return new DisposeAction(contentResolver, 1, brightnessObserver);
            }
            case 4: {
                Function1 check = (Function1) this.extra;
                Context context = (Context) this.first;
                State pendingState = (MutableState) this.third;
                Intrinsics.checkNotNullParameter((LifecycleResumePauseEffectScope) obj, "$this$LifecycleResumeEffect");
                // The pending action runs only when check returns true for the context. It is read
                // from pendingState at resume time, so the most recently stored action is the one
                // used.
                if (((Boolean) check.invoke(context)).booleanValue()) {
                    ((Function0) pendingState.getValue()).invoke();
                }
                return new ResumeEffectResult();
            }
            // Any other value of second does nothing.
            default:
                return Unit.INSTANCE;
        }
    }
}

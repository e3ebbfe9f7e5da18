package app.settings;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import e0.v2;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import p.b2_2;
import p.t2_2;
import p.z1_2;

/**
 * One class serves several lambdas, chosen by second. first, extra and third hold different types
 * in each case. The last two constructors fix second at 7 and 4.
 */
public final class ScopedEffectFunction implements Function1 {
    public final Object first;
    public final int second;
    public final Object third;
    public final Object extra;

    public ScopedEffectFunction(Object first, Object extra, Object third, int second) {
        this.second = second;
        this.first = first;
        this.extra = extra;
        this.third = third;
    }

    public ScopedEffectFunction(p.i_2 first, t2_2 ignored, d5.s0_2 extra, z1_2 third) {
        this.second = 7;
        this.first = first;
        this.extra = extra;
        this.third = third;
    }

    /**
     * Here extra holds the check function and first holds the context.
     */
    public ScopedEffectFunction(Function1 function1, Context context, e0.b1_2 state) {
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
                e0.b1_2 state = (e0.b1_2) this.third;
                ((Boolean) obj).getClass();
                state.setValue(SettingsScreenKt.shouldRequestNotifications(context));
                Object pendingAction = pendingRef.element;
                // The pending action must be set before this runs. Otherwise it throws, naming
                // resumePendingAction.
                if (pendingAction == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resumePendingAction");
                    throw null;
                }
                ((Function0) pendingAction).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                o.d1_2 scrollState = (o.d1_2) this.first;
                e0.i1_2 offsetState = (e0.i1_2) this.extra;
                e0.i1_2 targetState = (e0.i1_2) this.third;
                r1.s_2 coordinates = (r1.s_2) obj;
                Intrinsics.checkNotNullParameter(coordinates, "it");
                // The low 32 bits of coordinates.F(0L) are read as a float. The target is that
                // value minus the offset plus the scroll value, for example 300 - 40 + 120 = 380.
                targetState.i(Float.intBitsToFloat((int) (coordinates.F(0L) & 4294967295L)) - offsetState.h() + scrollState.a.h());
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 onStart = (Function1) this.first;
                Function1 onChange = (Function1) this.extra;
                e0.j1_2 state = (e0.j1_2) this.third;
                a1.b_2 offset = (a1.b_2) obj;
                onStart.invoke(Boolean.TRUE);
                // onStart gets true before the fraction, which is computed from the x half (high
                // 32 bits) of the offset.
                onChange.invoke(SettingsScreenKt.calcSliderFraction(state, Float.intBitsToFloat((int) (offset.a >> 32))));
                return Unit.INSTANCE;
            }
            case 3: {
                Context context = (Context) this.first;
                e0.j1_2 brightnessState = (e0.j1_2) this.extra;
                e0.b1_2 flagState = (e0.b1_2) this.third;
                Intrinsics.checkNotNullParameter((e0.z_2) obj, "$this$DisposableEffect");
                // Observer callbacks arrive on the main thread.
                Handler handler = new Handler(Looper.getMainLooper());
                BrightnessObserver brightnessObserver = new BrightnessObserver(context, brightnessState, flagState, handler);
                ContentResolver contentResolver = context.getContentResolver();
                // Watches both brightness level and brightness mode. With descendants off, only
                // these exact URIs notify.
                contentResolver.registerContentObserver(Settings.System.getUriFor("screen_brightness"), false, brightnessObserver);
                contentResolver.registerContentObserver(Settings.System.getUriFor("screen_brightness_mode"), false, brightnessObserver);
                return new DisposeAction(contentResolver, 1, brightnessObserver);
            }
            case 4: {
                Function1 check = (Function1) this.extra;
                Context context = (Context) this.first;
                v2 pendingState = (e0.b1_2) this.third;
                Intrinsics.checkNotNullParameter((i3.e_2) obj, "$this$LifecycleResumeEffect");
                // The stored action is read when the resume happens, so the latest one runs, and
                // only if the check passes.
                if (((Boolean) check.invoke(context)).booleanValue()) {
                    ((Function0) pendingState.getValue()).invoke();
                }
                return new ResumeEffectResult();
            }
            case 5: {
                androidx.lifecycle.u_2 owner = (androidx.lifecycle.u_2) this.first;
                i3.e_2 effectScope = (i3.e_2) this.extra;
                Function1 effect = (Function1) this.third;
                e0.z_2 disposableScope = (e0.z_2) obj;
                // resultRef is shared by the observer and the returned disposable.
                Ref.ObjectRef resultRef = new Ref.ObjectRef();
                i3.b_2 observer = new i3.b_2(effectScope, resultRef, effect);
                owner.g().a(observer);
                return new i3.c_2(owner, observer, resultRef, 0);
            }
            case 6: {
                m.c_2 animatable = (m.c_2) this.first;
                m.k_2 target = (m.k_2) this.extra;
                Ref.BooleanRef clamped = (Ref.BooleanRef) this.third;
                m.i_2 animScope = (m.i_2) obj;
                m.d_2.o(animScope, animatable.c);
                e0.m1_2 valueState = animScope.e;
                Object bounded = m.c_2.a(animatable, valueState.getValue());
                // Stop once the value had to be clamped.
                if (!Intrinsics.areEqual(bounded, valueState.getValue())) {
                    // The clamped value goes to both the animatable and the target so they agree.
                    // The clamped flag tells the caller why the animation stopped.
                    animatable.c.e.setValue(bounded);
                    target.e.setValue(bounded);
                    animScope.i.setValue(Boolean.FALSE);
                    animScope.d.invoke();
                    clamped.element = true;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                p.i_2 scrollNode = (p.i_2) this.first;
                d5.s0_2 job = (d5.s0_2) this.extra;
                z1_2 scrollScope = (z1_2) this.third;
                float floatValue = ((Float) obj).floatValue();
                // When t is false the direction is negated. Multiplying by f again brings the
                // consumed amount back into the caller's direction.
                float f = scrollNode.t ? 1.0f : -1.0f;
                float f2 = f * floatValue;
                b2_2 nodeState = scrollNode.s;
                long e = nodeState.e(nodeState.h(f2));
                b2_2 scopeState = scrollScope.a;
                float g = nodeState.g(nodeState.e(scopeState.c(scopeState.k, e, 1))) * f;
                // For example, asking for 10 with only 6 consumed cancels the job, and the message
                // reports both numbers.
                if (Math.abs(g) < Math.abs(floatValue)) {
                    CancellationException exception = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + g + " < " + floatValue + ")");
                    exception.initCause(null);
                    job.a(exception);
                }
                return Unit.INSTANCE;
            }
            default: {
                r0.b_2 registry = (r0.b_2) this.first;
                r0.g_2 entry = (r0.g_2) this.third;
                e0.z_2 disposableScope = (e0.z_2) obj;
                j.d0_2 keys = registry.b;
                Object key = this.extra;
                // A key already in use throws instead of replacing its entry.
                if (keys.b(key)) {
                    String message = "Key " + key + " was used multiple times ";
                    throw new IllegalArgumentException(message.toString());
                }
                // The key's old value in registry.a is removed before the entry is recorded.
                registry.a.remove(key);
                keys.m(key, entry);
                return new i3.c_2(registry, key, entry, 3);
            }
        }
    }
}

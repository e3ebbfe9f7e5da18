package app.settings;

import android.content.ContentResolver;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Cleanup keyed by variant. owner and target must have the types each branch casts them to, or
 * disposal throws ClassCastException. Variants 2-7 were library disposers merged in here
 * (Transition, NavHost, DialogHost, WindowInsetsHolder); they need private library members and
 * are gone.
 */
public final class DisposeAction implements DisposableEffectResult {

    public final int variant;

    public final Object owner;

    public final Object target;

    @Override
    public final void dispose() {
        int variant = this.variant;
        Object target = this.target;
        Object owner = this.owner;
        switch (variant) {
            // Variants 0 and 1 unregister an observer from the ContentResolver passed as owner.
            case 0:
                ((ContentResolver) owner).unregisterContentObserver((BrightnessObserver2) target);
                return;
            case 1:
                ((ContentResolver) owner).unregisterContentObserver((BrightnessObserver) target);
                return;
        }
    }

    public DisposeAction(Object owner, int variant, Object target) {
        this.variant = variant;
        this.owner = owner;
        this.target = target;
    }
}

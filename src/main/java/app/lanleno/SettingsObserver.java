package app.lanleno;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.bravarel.hemera.service.BrightnessSliderService;

import coroutines.ProducerScopeRef;

import kotlin.Unit;

/**
 * Content observer shared by two users: kind 0 refreshes the brightness
 * slider service, kind 1 forwards changes with a URI to its target.
 */
public final class SettingsObserver extends ContentObserver {
    /**
     * kind picks the behavior, and target must match it: a BrightnessSliderService for kind 0, a
     * ProducerScopeRef for kind 1, or the cast fails.
     */
    public SettingsObserver(Object target, Handler handler, int kind) {
        super(handler); this.kind = kind; this.target = target;
    }
    public final Object target;
    public final int kind;
    /**
     * Only kind 0 acts on the URI-less callback; other kinds keep the default behavior.
     */
    @Override
    public void onChange(boolean selfChange) {
        switch (kind) {
            case 0:
                BrightnessSliderService owner = (BrightnessSliderService) target;
                owner.refreshPosition();
                break;
            default:
                super.onChange(selfChange);
                break;
        }
    }

    /**
     * Only kind 1 acts here, and the URI is not used. For kind 0 the default falls through to
     * onChange(boolean), so the slider still refreshes.
     */
    @Override
    public void onChange(boolean selfChange, Uri uri) {
        switch (kind) {
            case 1:
                ((ProducerScopeRef) target).sendValue(Unit.INSTANCE);
                break;
            default:
                super.onChange(selfChange, uri);
                break;
        }
    }
}

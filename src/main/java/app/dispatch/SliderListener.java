/*
 * Holds the service object given at construction, typed only as Object, so callers cast it
 * themselves.
 */
package app.dispatch;

/** Hands the slider view its BrightnessSliderService. */
public final class SliderListener {
    public final Object service;

    public SliderListener(Object service) {
        this.service = service;
    }
}

package e0;

/** The one "empty slot" marker (Composer.Empty as the app code reads it). */
public final class f implements runtime.SlotMarker {
}

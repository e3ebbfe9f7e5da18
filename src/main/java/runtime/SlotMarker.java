package runtime;

public interface SlotMarker extends EmptyKey {
}

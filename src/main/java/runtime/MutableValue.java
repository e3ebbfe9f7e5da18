package runtime;

public interface MutableValue extends MutableState, ReadableValue {
}

package runtime;

public interface ReadableValue extends ComposeState {
}

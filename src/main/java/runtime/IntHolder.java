package runtime;

public interface IntHolder extends androidx.compose.runtime.MutableIntState {
}

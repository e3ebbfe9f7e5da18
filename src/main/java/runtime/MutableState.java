package runtime;

public interface MutableState extends androidx.compose.runtime.MutableState, ComposeState {
}

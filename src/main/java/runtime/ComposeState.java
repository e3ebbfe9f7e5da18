package runtime;

public interface ComposeState extends androidx.compose.runtime.State {
}

package runtime;

public interface FloatHolder extends androidx.compose.runtime.MutableFloatState {
}

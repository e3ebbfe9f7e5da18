package e0;

public interface v2 extends runtime.ReadableValue {
}

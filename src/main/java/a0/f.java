package a0;

/** DefaultFlingBehavior (only its class is read). */
public interface f {
}

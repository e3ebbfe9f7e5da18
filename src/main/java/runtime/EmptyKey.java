package runtime;

/** Type of the "empty slot" marker that rememberedValue() gives for Composer.Empty. */
public interface EmptyKey {
}

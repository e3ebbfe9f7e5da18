package e0;

import androidx.compose.runtime.DisposableEffectResult;

/** DisposableEffectResult: a() is dispose(). */
public interface y_2 extends DisposableEffectResult {
    void a();

    @Override default void dispose() { a(); }
}

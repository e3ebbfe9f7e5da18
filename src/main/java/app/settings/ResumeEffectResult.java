/*
 * The result a resume effect returns when pausing or leaving composition needs no cleanup; its
 * callback does nothing.
 */
package app.settings;

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;

/** What a LifecycleResumeEffect block returns: onPauseOrDispose { } with nothing to undo. */
public final class ResumeEffectResult implements LifecyclePauseOrDisposeEffectResult {
    @Override
    public void runPauseOrOnDisposeEffect() {
    }
}

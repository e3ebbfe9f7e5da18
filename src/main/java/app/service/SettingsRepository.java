/*
 * A suspending load in its Java form: the Continuation belongs to the caller, and the returned
 * Object is either the result or the coroutine suspension marker.
 */
package app.service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Loads the persisted settings (suspend fun load()); run by ServiceLaunchLambda's last case. */
public interface SettingsRepository {
    Object load(Continuation<? super Unit> continuation);
}

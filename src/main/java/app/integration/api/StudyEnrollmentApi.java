/*
 * Declares continuation-based getters and setters for an enrolled and a completed boolean; setters
 * resolve to Unit and getters to Boolean.
 */
package app.integration.api;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface StudyEnrollmentApi {
    Object isEnrolled(Continuation<? super Boolean> continuation);

    Object setEnrolled(boolean enrolled, Continuation<? super Unit> continuation);

    Object setCompleted(boolean completed, Continuation<? super Unit> continuation);

    Object isCompleted(Continuation<? super Boolean> continuation);
}

package app.integration.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The general prediction's two flags: its introduction was gone through, and a general prediction succeeded.
 * The dashboard's use-case holders (SyncUseCaseHolder, UploadUseCaseHolder, ReminderUseCaseHolder,
 * NoteUseCaseHolder) hold it as {@link StudyEnrollmentApi}, whose members are these flags under other names:
 * enrolled is the introduction completed, completed the prediction successful.
 */
public interface GpStateRepository extends StudyEnrollmentApi {
    Object isGpIntroductionCompleted(Continuation<? super Boolean> continuation);

    Object setGpIntroductionCompleted(boolean completed, Continuation<? super Unit> continuation);

    Object isGpSuccessful(Continuation<? super Boolean> continuation);

    Object setGpSuccessful(boolean successful, Continuation<? super Unit> continuation);

    /**
     * Each default forwards to its Gp method, so implementors write only the four Gp methods.
     */
    @Override
    default Object isEnrolled(Continuation<? super Boolean> continuation) {
        // The continuation is passed on, so the suspend result, including COROUTINE_SUSPENDED,
        // comes back unchanged.
        return isGpIntroductionCompleted(continuation);
    }

    @Override
    default Object setEnrolled(boolean enrolled, Continuation<? super Unit> continuation) {
        return setGpIntroductionCompleted(enrolled, continuation);
    }

    /**
     * Here "completed" means that the prediction succeeded, not that the introduction was
     * finished.
     */
    @Override
    default Object isCompleted(Continuation<? super Boolean> continuation) {
        return isGpSuccessful(continuation);
    }

    @Override
    default Object setCompleted(boolean completed, Continuation<? super Unit> continuation) {
        return setGpSuccessful(completed, continuation);
    }
}

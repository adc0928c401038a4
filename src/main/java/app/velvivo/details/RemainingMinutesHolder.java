/*
 * Mutable countdown state written by MinuteCountdownTimer. minutesLeft is null before the first
 * tick and after finish, and both listeners default to no-ops.
 */
package app.velvivo.details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RemainingMinutesHolder {
    public Function0 onFinishListener = EmptyFinishCallback.INSTANCE;
    public Function1 onTickListener = EmptyTickCallback.INSTANCE;
    public Integer minutesLeft;
}

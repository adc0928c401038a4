/*
 * Do-nothing Function0 returning Unit, used as RemainingMinutesHolder's default finish listener so
 * MinuteCountdownTimer.onFinish can always invoke it.
 */
package app.velvivo.details;

import functions.Function0;
import internal.Lambda;
import kotlin.Unit;

public final class EmptyFinishCallback extends Lambda implements Function0 {
    public static final EmptyFinishCallback INSTANCE = new EmptyFinishCallback(0);

    public EmptyFinishCallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

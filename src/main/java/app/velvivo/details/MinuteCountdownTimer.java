/*
 * Android CountDownTimer that writes whole remaining minutes into a RemainingMinutesHolder and
 * calls that holder's tick and finish listeners.
 */
package app.velvivo.details;

import android.os.CountDownTimer;

public final class MinuteCountdownTimer extends CountDownTimer {
    public final RemainingMinutesHolder owner;

    public MinuteCountdownTimer(long millisInFuture, RemainingMinutesHolder holder) {
        // The 60000 ms interval makes onTick fire about once per minute.
        super(millisInFuture, 60000L);
        this.owner = holder;
    }

    @Override
    public final void onFinish() {
        RemainingMinutesHolder remainingMinutesHolder = this.owner;
        // minutesLeft is cleared before the finish listener runs, so the listener already sees no
        // countdown.
        remainingMinutesHolder.minutesLeft = null;
        remainingMinutesHolder.onFinishListener.invoke();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division floors the value: 150000 ms left stores 2, and the tick listener
        // receives 3.
        Integer num = Integer.valueOf((int) (millisUntilFinished / 60000));
        RemainingMinutesHolder remainingMinutesHolder = this.owner;
        remainingMinutesHolder.minutesLeft = num;
        Integer num2 = remainingMinutesHolder.minutesLeft;
        if (num2 != null) {
            int intValue = num2.intValue();
            // the minute that is still running counts as remaining
            remainingMinutesHolder.onTickListener.invoke(Integer.valueOf(intValue + 1));
        }
    }
}

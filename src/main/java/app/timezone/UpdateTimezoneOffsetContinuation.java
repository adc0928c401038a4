/*
 * Continuation state for suspending TimeZoneChangeMonitor.updateTimezoneOffsetInProfile; it keeps
 * the monitor, the resumed result and a label between suspensions.
 */
package app.timezone;

import kotlin.coroutines.Continuation;

import kl.ContinuationImpl;
import kl.DebugMetadata;

@DebugMetadata(c = "com.lanvotor.glucolytics.core.shared.timezone.TimeZoneChangeMonitor", f = "TimeZoneChangeMonitor.kt", l = {50}, m = "updateTimezoneOffsetInProfile")
public final class UpdateTimezoneOffsetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TimeZoneChangeMonitor monitor;

    public UpdateTimezoneOffsetContinuation(TimeZoneChangeMonitor monitor, Continuation<? super UpdateTimezoneOffsetContinuation> completion) {
        super((Continuation) completion);
        this.monitor = monitor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The result is stored and the top bit of label is set before re-entering, so
        // updateTimezoneOffsetInProfile can treat this object as its resumed call. Null is passed
        // as the method's second argument.
        label |= 0x80000000;
        return TimeZoneChangeMonitor.updateTimezoneOffsetInProfile(monitor, null, this);
    }
}

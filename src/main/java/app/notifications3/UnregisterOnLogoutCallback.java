/*
 * On logout, starts UnregisterDeviceSuspend on the token handler's scope to clear the local device
 * ids and token, then logs success.
 */
package app.notifications3;

import app.coroutines.CoroutineBuildersKt;
import app.logging.AppLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* compiled from: FirebaseTokenHandler.kt */
public final class UnregisterOnLogoutCallback extends Lambda implements Function0 {
    public final FirebaseTokenHandler this$0;

    public UnregisterOnLogoutCallback(FirebaseTokenHandler handler) {
        super(0);
        this.this$0 = handler;
    }

    @Override
    public final Object invoke() {
        CoroutineBuildersKt.launch$default(this.this$0.scope, null, new UnregisterDeviceSuspend(this.this$0, null), 3);
        // Launch returns without waiting, so this line can be logged before the clearing has
        // finished.
        AppLogger.logger.info("Unregister: successfully unregister deviceId on logout");
        return Unit.INSTANCE;
    }
}

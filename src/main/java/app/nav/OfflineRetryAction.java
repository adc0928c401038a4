/*
 * Function0 that, when invoked, makes its offline fragment navigate back and then returns Unit,
 * the value a Kotlin no-result callback expects.
 */
package app.nav;

import com.lanvotor.glucolytics.core.shared.presentation.offline.OfflineFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OfflineRetryAction extends Lambda implements Function0 {

    public final OfflineFragment fragment;

    public OfflineRetryAction(OfflineFragment offlineFragment) {
        super(0);
        this.fragment = offlineFragment;
    }

    /**
     * Each invocation repeats the same navigateBack call on the stored fragment.
     */
    @Override
    public final Object invoke() {
        int state = OfflineFragment.DEFAULT_STATE;
        this.fragment.navigateBack();
        return Unit.INSTANCE;
    }
}

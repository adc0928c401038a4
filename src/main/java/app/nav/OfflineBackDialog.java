/*
 * Dialog that sends the system back press to its offline fragment, which performs the back
 * navigation instead of the dialog.
 */
package app.nav;

import android.app.Dialog;
import android.content.Context;

import com.lanvotor.glucolytics.core.shared.presentation.offline.OfflineFragment;

public final class OfflineBackDialog extends Dialog {

    public final OfflineFragment fragment;

    public OfflineBackDialog(OfflineFragment offlineFragment, Context context, int themeResId) {
        super(context, themeResId);
        this.fragment = offlineFragment;
    }

    /**
     * Replaces the default dismiss-on-back with the fragment's navigateBack.
     */
    @Override
    public final void onBackPressed() {
        int state = OfflineFragment.DEFAULT_STATE;
        this.fragment.navigateBack();
    }
}

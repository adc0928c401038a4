/*
 * Dismiss listener that refreshes the privacy settings list. When a dialog it is attached to is
 * dismissed, it reads the fragment's loading dialog, and only if that dialog is no longer showing
 * does it tell the fragment's privacy adapter that its whole data set changed.
 */
package app.privacy.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsFragment;

public final class AdapterRefreshOnDismissAlt implements DialogInterface.OnDismissListener {
    public final PrivacySettingsFragment fragment;

    public AdapterRefreshOnDismissAlt(PrivacySettingsFragment privacySettingsFragment) {
        this.fragment = privacySettingsFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PrivacySettingsFragment privacySettingsFragment = this.fragment;
        rl.l_2.f(privacySettingsFragment, "this$0");
        Dialog loadingDialog = privacySettingsFragment.loadingDialog;
        // The fragment's loading dialog must be set before any dismiss arrives; a null field ends
        // in a throw rather than being skipped.
        if (loadingDialog == null) {
            rl.l_2.l("loadingDialog");
            throw null;
        }
        // Refresh the list only once the loading dialog is no longer shown
        if (!loadingDialog.isShowing()) {
            RecyclerView.Adapter privacyAdapter = privacySettingsFragment.privacyAdapter;
            // The adapter is also required here: if it is still null when the loading dialog has
            // closed, the method throws instead of refreshing.
            if (privacyAdapter != null) {
                privacyAdapter.notifyDataSetChanged();
            } else {
                rl.l_2.l("privacyAdapter");
                throw null;
            }
        }
    }
}

package listeners;

import android.view.View;

import com.lanvotor.glucolytics.feature.onboarding.presentation.veldenex.VeldeNexFragment;

/**
 * Click listener shared by several fragments (R8 merged them); {@code type} selects the click.
 * 14: the diabetes-type screen's toolbar back arrow goes back as the back key does (to the push screen, keeping the choice).
 */
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * The fragment is cast to its screen's type only inside onClick, so type must match the
     * fragment passed here.
     */
    public final Object fragment;
    public final int type;

    public FragmentClickListener(Object fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 14:
                ((VeldeNexFragment) this.fragment).getViewModel().publishInitialSelection();
                return;
            default:
                // An unknown type fails on the click, not at construction, so a mismatch shows up
                // only when the view is tapped.
                throw new IllegalStateException("FragmentClickListener: no click of type " + this.type);
        }
    }
}

/*
 * Provides View visibility helpers and a fragment back-press hook. The ints are Android's
 * View.VISIBLE (0), INVISIBLE (4) and GONE (8).
 */
package app.ui.common;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import rl.l_2;

public final class ViewExtensionsKt {
    public static final void setGone(View view) {
        view.setVisibility(8);
    }

    public static final void setInvisible(View view) {
        view.setVisibility(4);
    }

    public static final boolean isVisible(View view) {
        // Only VISIBLE counts, so INVISIBLE and GONE views both report false.
        return view.getVisibility() == 0;
    }

    public static final void setVisible(View view) {
        view.setVisibility(0);
    }

    // Registers a back-press callback bound to the fragment's view lifecycle.
    public static final void handleBackPress(Fragment fragment, ql.a_2<Unit> onBackPressed) {
        l_2.f(fragment, "<this>");
        // requireActivity and getViewLifecycleOwner throw if the fragment is detached or has no
        // view, so call this once the view exists, for example from onViewCreated.
        ComponentActivity componentActivity = fragment.requireActivity();
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        androidx.activity.OnBackPressedCallback callback = new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                onBackPressed.invoke();
            }
        };
        // Binding to the view lifecycle removes the callback when the view is destroyed. Until
        // then, this enabled callback takes back presses in place of the activity's default
        // handling.
        componentActivity.getOnBackPressedDispatcher().addCallback(viewLifecycleOwner, callback);
    }
}

package app.ui.common;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.o_2;
import androidx.fragment.app.v0_2;

import el.z_2;

import rl.l_2;

public final class ViewExtensionsKt {
    public static final void setGone(View view) {
        view.setVisibility(8);
    }

    public static final void setInvisible(View view) {
        view.setVisibility(4);
    }

    public static final boolean isVisible(View view) {
        return view.getVisibility() == 0;
    }

    public static final void setVisible(View view) {
        view.setVisibility(0);
    }

    // Registers a back-press callback bound to the fragment's view lifecycle.
    public static final void handleBackPress(o_2 fragment, ql.a_2<z_2> onBackPressed) {
        l_2.f(fragment, "<this>");
        ComponentActivity componentActivity = fragment.R();
        v0_2 viewLifecycleOwner = fragment.q();
        androidx.activity.o_2 callback = new androidx.activity.o_2(true) {
            @Override
            public final void a() {
                onBackPressed.invoke();
            }
        };
        componentActivity.m.a(viewLifecycleOwner, callback);
    }
}

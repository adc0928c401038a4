/*
 * Holds a linear progress indicator, two fragment containers and a ToolbarBinding named stateView
 * for one screen, doing no work beyond keeping the references passed in.
 */
package ui.binding2;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.binding2.ToolbarBinding;

import layoutbinding.LayoutBinding;

/** App screen view binding. */
public final class FragmentHostBinding implements LayoutBinding {
    public final androidx.fragment.app.FragmentContainerView firstContainer;
    public final com.google.android.material.progressindicator.LinearProgressIndicator progress;
    public final androidx.fragment.app.FragmentContainerView secondContainer;
    public final ToolbarBinding stateView;

    /**
     * progress comes first here although firstContainer is declared first; swapping the two
     * FragmentContainerView arguments would compile and silently exchange the containers.
     */
    public FragmentHostBinding(
            com.google.android.material.progressindicator.LinearProgressIndicator progress,
            androidx.fragment.app.FragmentContainerView firstContainer,
            androidx.fragment.app.FragmentContainerView secondContainer,
            ToolbarBinding stateView) {
        this.progress = progress;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.stateView = stateView;
    }
}

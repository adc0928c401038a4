/*
 * Base fragment that resolves a StateSource from its component scope. While the fragment is
 * resumed, it runs a coroutine tied to its lifecycle scope. Subclasses render states through
 * handleState, and the final onPause always cancels the coroutine.
 */
package app.presentation;

import androidx.fragment.app.Fragment;

import app.flow.ResultState;
import app.flow.StateSource;

import builders.CoroutineBuildersKt;

import components.ComponentScopes;

import kotlinx.coroutines.Job;

import jobs.ViewFinder;

import runtime.Reflection;

public abstract class BaseScopedFragment extends Fragment {

    public kotlinx.coroutines.Job loadJob;

    public final StateSource stateSource;

    public BaseScopedFragment(int i) {
        super(i);
        // The lookup runs in the constructor, before the fragment is attached, so the scope must
        // already be able to resolve StateSource.
        this.stateSource = (StateSource) ComponentScopes.getScope(this).get(Reflection.factory.getOrCreateKotlinClass(StateSource.class), null, null);
    }

    public abstract void handleState(ResultState resultState);

    @Override
    public void onResume() {
        super.onResume();
        ResultState resultState = this.stateSource.getCurrent();
        // Calling getClass throws NullPointerException if getCurrent returned null, before any
        // state is handled.
        resultState.getClass();
        // Anything other than an available state is shown as unavailable before collecting starts.
        if (!(resultState instanceof ResultState.Available)) {
            handleState(ResultState.Unavailable.INSTANCE);
        }
        // The job is stored so that onPause can cancel it; each resume launches a new collector.
        this.loadJob = CoroutineBuildersKt.launch(ViewFinder.lifecycleScope(this), null, new ResumeStateCollector(this, null), 3);
    }

    @Override
    public final void onPause() {
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        super.onPause();
    }
}

/*
 * Runs blocks as coroutines in a scope built from the service locator's secondary context plus a
 * new job. Each started Job goes into jobs, and JobRemovalHandler drops it when it completes.
 * cancelAll cancels whatever is still listed.
 */
package app.jobs;

import app.services.ServiceLocator;

import com.lanvotor.glucolytics.feature.introduction.warning.CarefulViewModel;

import dn.i_2;

import fl.n_2;

import java.util.ArrayList;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableJob;
import ko.e0_2;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;

import app.functions.p_2;

import kotlin.Unit;

public final class JobTracker {
    public final CoroutineScope scope;
    /**
     * Shared with JobRemovalHandler, which removes entries from it as jobs complete.
     */
    public final ArrayList jobs = new ArrayList();

    public JobTracker(ServiceLocator serviceLocator) {
        CompletableJob runtimeContext = i_2.d();
        this.scope = e0_2.a(serviceLocator.getSecondaryService().plus(runtimeContext));
    }

    /**
     * Every element must be a p_2 block. The cast is unchecked, so a wrong element type throws
     * ClassCastException inside the loop.
     */
    public final void launchJobs(ArrayList jobs, CarefulViewModel viewModel) {
        for (p_2 block : (ArrayList<p_2>) jobs) {
            Job job = i_2.W(scope, null, new AddJobsCoroutine(block, viewModel, null), 3);
            // The job is added before its completion handler is registered. If it has already
            // completed, invokeOnCompletion runs the handler at once, and the handler must then
            // find the job in the list to remove it.
            this.jobs.add(job);

            // drops the job from the tracked list once it completes
            job.invokeOnCompletion((kotlin.jvm.functions.Function1) new JobRemovalHandler(this, job));
        }
    }

    public final void cancelAll() {
        // Iterates over a copy because cancelling can run completion handlers that remove from
        // this.jobs, which would otherwise break the iteration.
        ArrayList jobs = new ArrayList(this.jobs);
        ArrayList jobList = new ArrayList(n_2.F0(jobs, 10));
        for (Object job : jobs) {
            ((Job) job).cancel(null);
            jobList.add(Unit.INSTANCE);
        }
    }
}

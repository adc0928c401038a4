/*
 * A completion callback that takes a finished job out of its JobTracker's tracked list.
 */
package app.jobs;

import kotlin.Unit;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import app.functions.l_2;

import rl.Lambda;

public final class JobRemovalHandler extends Lambda implements l_2<Object, Object> {
    public final JobTracker owner;
    public final Job job;

    public JobRemovalHandler(JobTracker jobTracker, Job job) {
        super(1);
        this.owner = jobTracker;
        this.job = job;
    }

    @Override
    public final Object i(Object obj) {
        Throwable cause = (Throwable) obj;
        // Removes the job whether it finished normally, failed or was cancelled, because the cause
        // is not consulted. If the job is no longer listed, ArrayList.remove leaves the list
        // unchanged.
        this.owner.jobs.remove(this.job);
        return Unit.INSTANCE;
    }
}

package app.jobs;

import el.Unit;

import ko.b2_2;
import ko.k1_2;

import app.functions.l_2;

import rl.Lambda;

public final class JobRemovalHandler extends Lambda implements l_2 {
    public final JobTracker owner;
    public final k1_2 job;

    public JobRemovalHandler(JobTracker jobTracker, b2_2 job) {
        super(1);
        this.owner = jobTracker;
        this.job = job;
    }

    @Override
    public final Object i(Object obj) {
        Throwable cause = (Throwable) obj;
        this.owner.jobs.remove(this.job);
        return Unit.a;
    }
}

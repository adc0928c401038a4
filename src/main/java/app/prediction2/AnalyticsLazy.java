package app.prediction2;

import app.analytics.AnalyticsTracker;
import rl.a0_2;
import rl.n_2;

public final class AnalyticsLazy extends n_2 implements ql.a_2 {
    public final zp.a_2 $this_inject;

    public AnalyticsLazy(zp.a_2 component) {
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final Object invoke() {
        zp.a_2 component = this.$this_inject;
        if (!(component instanceof zp.b_2)) {
            return ((iq.b_2) component.y().a).b.get(a0_2.a.b(AnalyticsTracker.class), null, null);
        }
        zp.b_2 scopedComponent = (zp.b_2) component;
        return scopedComponent.q().get(a0_2.a.b(AnalyticsTracker.class), null, null);
    }
}

/*
 * Holds one configuration value as an untyped Object chosen by the constructor. It is an a_2 or
 * b_2 passed in, a j_2 built from a TimeUnit, or a fixed list of two data points. Readers must
 * check the runtime type of value before using it.
 */
package app.retry;

import app.chart.DataPoint;

import dn.i_2;

import gp.d_2;

import hp.j_2;

import java.util.concurrent.TimeUnit;

import ng.a_2;

import rl.Intrinsics;

import app.chart.prediction.GlucoseValue;
import app.chart.prediction.NumericValue;

import w2.b_2;

public final class RetryConfig {
    public final Object value;

    public RetryConfig(a_2 policy) {
        this.value = policy;
    }

    public RetryConfig(b_2 backoff) {
        this.value = backoff;
    }

    // Kind 3 behaves like the TimeUnit constructor with minutes; any other kind holds the fixed value pairs.
    public RetryConfig(int kind) {
        if (kind != 3) {
            this.value = i_2.Y(new DataPoint[]{new DataPoint<>(new NumericValue(2734800L), new GlucoseValue(301)), new DataPoint<>(new NumericValue(9900000L), new GlucoseValue(330))});
        } else {
            Intrinsics.f(TimeUnit.MINUTES, "timeUnit");
            j_2 backoff = new j_2(d_2.h, TimeUnit.MINUTES);
            this.value = backoff;
        }
    }

    public RetryConfig(TimeUnit timeUnit) {
        Intrinsics.f(timeUnit, "timeUnit");
        // Any TimeUnit works here; passing TimeUnit.MINUTES yields the same kind of value as new
        // RetryConfig(3).
        j_2 backoff = new j_2(d_2.h, timeUnit);
        this.value = backoff;
    }
}

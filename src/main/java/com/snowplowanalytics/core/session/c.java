/*
 * Supplies two time measures, each 30 minutes by default, and a consumer that is null by default.
 * When instances are linked through d, every getter resolves at the last instance in the chain.
 */
package com.snowplowanalytics.core.session;

import java.util.concurrent.TimeUnit;

public final class c implements com.snowplowanalytics.snowplow.configuration.Configuration {

    // When set, all values are taken from this configuration instead
    public c d;

    public final com.snowplowanalytics.snowplow.util.TimeMeasure a;

    public final com.snowplowanalytics.snowplow.util.TimeMeasure c;

    public c() {
        a = new com.snowplowanalytics.snowplow.util.TimeMeasure(30, TimeUnit.MINUTES);
        c = new com.snowplowanalytics.snowplow.util.TimeMeasure(30, TimeUnit.MINUTES);
    }

    /**
     * a() returns field c, and b() returns field a.
     */
    public final com.snowplowanalytics.snowplow.util.TimeMeasure a() {
        return this.d != null ? this.d.a() : this.c;
    }

    public final com.snowplowanalytics.snowplow.util.TimeMeasure b() {
        return this.d != null ? this.d.b() : this.a;
    }

    /**
     * With no delegate there is no consumer, so callers must handle null.
     */
    public final androidx.core.util.Consumer c() {
        return this.d == null ? null : this.d.c();
    }

}

// Stand-in for Login with Amazon's internal MetricsHelper (the LWA SDK is not served): its collector keeps the metric
// events the bundled AuthorizeWithServiceWrapper adds, in order, as "source:event".
package com.amazon.identity.auth.internal;

import java.util.ArrayList;
import java.util.List;

public class MetricsHelper {
    public static final MetricsCollector metricsCollector = new MetricsCollector();

    public static class MetricsCollector {
        public final List<String> events = new ArrayList<>();

        public synchronized void addMetricEvent(String event, String source) {
            events.add(source + ":" + event);
        }
    }
}

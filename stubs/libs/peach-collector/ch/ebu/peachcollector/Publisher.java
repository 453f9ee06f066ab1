// Stand-in for ch.ebu.peachcollector.Publisher (the EBU peach collector, which no registry here
// serves): where and how often the collector hands over its queued events. No collection server
// exists here: a publisher sends while it has a service URL, which is never contacted; each batch
// goes out as the collector's local log broadcast (see PeachCollector).
package ch.ebu.peachcollector;

public class Publisher {
    static final int DEFAULT_INTERVAL_SECONDS = 20;
    static final int DEFAULT_MAX_EVENTS_PER_BATCH = 20;
    static final int DEFAULT_MAX_EVENTS_PER_BATCH_AFTER_OFFLINE_SESSION = 100;

    /** Null stops the publisher: its queued and later events are dropped, nothing is sent. */
    public String serviceURL;
    /** Seconds between batches; null or not above 0 gives 20. */
    public Integer interval;
    /** Events per batch; null or not above 0 gives 20. */
    public Integer maxEventsPerBatch;
    /** Events per batch while a backlog drains; null or not above 0 gives 100. */
    public Integer maxEventsPerBatchAfterOfflineSession;

    private final String siteKey;

    public Publisher(String siteKey) {
        this.siteKey = siteKey;
        this.serviceURL = "peachcollector:" + siteKey;
    }

    String getSiteKey() {
        return siteKey;
    }

    long getIntervalMillis() {
        return positiveOr(interval, DEFAULT_INTERVAL_SECONDS) * 1000L;
    }

    int getBatchSize() {
        return positiveOr(maxEventsPerBatch, DEFAULT_MAX_EVENTS_PER_BATCH);
    }

    int getBacklogBatchSize() {
        return Math.max(getBatchSize(),
                positiveOr(maxEventsPerBatchAfterOfflineSession, DEFAULT_MAX_EVENTS_PER_BATCH_AFTER_OFFLINE_SESSION));
    }

    private static int positiveOr(Integer value, int fallback) {
        return value != null && value > 0 ? value : fallback;
    }
}

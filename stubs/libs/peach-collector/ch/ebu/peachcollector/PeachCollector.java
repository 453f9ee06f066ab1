// Stand-in for ch.ebu.peachcollector.PeachCollector (the EBU peach collector, which no registry
// here serves). It really queues the events the app sends, one queue per publisher, and hands
// them over in batches: every publisher interval, or at once when a queue reaches a batch. No
// collection server exists here, so a batch goes out as a local broadcast "ch.ebu.testingLog"
// inside the app (extras "Message" and "Payload", the batch as JSON), the broadcast the app's
// PeachLogReceiver listens for. Events are dropped while no user id is set (the user opted out).
package ch.ebu.peachcollector;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PeachCollector {
    static final String LOG_ACTION = "ch.ebu.testingLog";

    public static String implementationVersion;
    /** Null or empty while the user has opted out. */
    public static String userID;

    private static PeachCollector sharedCollector;

    private final Application application;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Publisher> publishers = new LinkedHashMap<>();
    private final Map<String, List<Event>> queues = new LinkedHashMap<>();
    private final Map<String, Runnable> scheduledFlushes = new LinkedHashMap<>();

    private PeachCollector(Application application) {
        this.application = application;
    }

    public static synchronized PeachCollector init(Application application) {
        if (sharedCollector == null || sharedCollector.application != application) {
            if (sharedCollector != null) {
                sharedCollector.dropQueuedEvents();
            }
            sharedCollector = new PeachCollector(application);
        }
        return sharedCollector;
    }

    /** A publisher added under a name already in use replaces the earlier one and its queue. */
    public static void addPublisher(Publisher publisher, String publisherName) {
        PeachCollector collector = requireCollector();
        synchronized (collector) {
            collector.cancelFlush(publisherName);
            collector.publishers.put(publisherName, publisher);
            collector.queues.put(publisherName, new ArrayList<>());
        }
    }

    /** Drops every queued event and pending batch; the publishers stay. */
    public static void clean() {
        PeachCollector collector;
        synchronized (PeachCollector.class) {
            collector = sharedCollector;
        }
        if (collector != null) {
            collector.dropQueuedEvents();
        }
    }

    static void queue(Event event) {
        PeachCollector collector;
        synchronized (PeachCollector.class) {
            collector = sharedCollector;
        }
        String user = userID;
        if (collector == null || user == null || user.isEmpty()) {
            return;
        }
        collector.add(event);
    }

    private static synchronized PeachCollector requireCollector() {
        if (sharedCollector == null) {
            throw new IllegalStateException("PeachCollector.init must be called first");
        }
        return sharedCollector;
    }

    private synchronized void add(Event event) {
        for (Map.Entry<String, Publisher> entry : publishers.entrySet()) {
            String name = entry.getKey();
            Publisher publisher = entry.getValue();
            List<Event> queue = queues.get(name);
            queue.add(event);
            if (queue.size() >= publisher.getBatchSize()) {
                scheduleFlush(name, 0);
            } else if (!scheduledFlushes.containsKey(name)) {
                scheduleFlush(name, publisher.getIntervalMillis());
            }
        }
    }

    private synchronized void dropQueuedEvents() {
        for (List<Event> queue : queues.values()) {
            queue.clear();
        }
        for (Runnable flush : scheduledFlushes.values()) {
            handler.removeCallbacks(flush);
        }
        scheduledFlushes.clear();
    }

    private void scheduleFlush(final String publisherName, long delayMillis) {
        cancelFlush(publisherName);
        Runnable flush = () -> flush(publisherName);
        scheduledFlushes.put(publisherName, flush);
        handler.postDelayed(flush, delayMillis);
    }

    private void cancelFlush(String publisherName) {
        Runnable flush = scheduledFlushes.remove(publisherName);
        if (flush != null) {
            handler.removeCallbacks(flush);
        }
    }

    /** Sends one batch of the publisher's queue; what is left waits for the next interval. */
    private void flush(String publisherName) {
        Publisher publisher;
        List<Event> batch;
        synchronized (this) {
            scheduledFlushes.remove(publisherName);
            publisher = publishers.get(publisherName);
            List<Event> queue = queues.get(publisherName);
            if (publisher == null || queue == null || queue.isEmpty()) {
                return;
            }
            if (publisher.serviceURL == null) {
                queue.clear();
                return;
            }
            // More than one batch waiting means the collector fell behind: drain in larger batches.
            int size = queue.size() > publisher.getBatchSize()
                    ? publisher.getBacklogBatchSize() : publisher.getBatchSize();
            List<Event> head = queue.subList(0, Math.min(size, queue.size()));
            batch = new ArrayList<>(head);
            head.clear();
            if (!queue.isEmpty()) {
                scheduleFlush(publisherName, publisher.getIntervalMillis());
            }
        }
        publish(publisherName, publisher, batch);
    }

    private void publish(String publisherName, Publisher publisher, List<Event> batch) {
        String payload;
        try {
            JSONArray events = new JSONArray();
            for (Event event : batch) {
                events.put(event.jsonRepresentation());
            }
            JSONObject json = new JSONObject();
            json.put("siteKey", publisher.getSiteKey());
            json.putOpt("userID", userID);
            json.putOpt("implementationVersion", implementationVersion);
            json.put("sentTimestamp", System.currentTimeMillis());
            json.put("events", events);
            payload = json.toString();
        } catch (JSONException e) {
            payload = null;
        }
        Intent intent = new Intent(LOG_ACTION);
        intent.setPackage(application.getPackageName());
        intent.putExtra("Message", batch.size() + " events for " + publisherName);
        intent.putExtra("Payload", payload);
        application.sendBroadcast(intent);
    }
}

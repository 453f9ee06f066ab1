// Stand-in for ch.ebu.peachcollector.Event (the EBU peach collector, which no registry here
// serves): the static calls build an event and queue it in the PeachCollector.
package ch.ebu.peachcollector;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public class Event {
    private final String type;
    private final String eventID;
    private final long eventTimestamp;
    private final EventProperties properties;
    private final EventContext context;
    private final Map<String, Object> metadata;

    private Event(String type, String eventID, EventProperties properties, EventContext context,
            Map<String, Object> metadata) {
        this.type = type;
        this.eventID = eventID;
        this.eventTimestamp = System.currentTimeMillis();
        this.properties = properties;
        this.context = context;
        this.metadata = metadata;
    }

    public static void send(String type, String eventID, EventProperties properties, EventContext context,
            Map<String, Object> metadata) {
        PeachCollector.queue(new Event(type, eventID, properties, context, metadata));
    }

    public static void sendMediaPlay(String mediaID, EventProperties properties, EventContext context,
            Map<String, Object> metadata) {
        send("media_play", mediaID, properties, context, metadata);
    }

    public static void sendMediaPause(String mediaID, EventProperties properties, EventContext context,
            Map<String, Object> metadata) {
        send("media_pause", mediaID, properties, context, metadata);
    }

    public static void sendMediaStop(String mediaID, EventProperties properties, EventContext context,
            Map<String, Object> metadata) {
        send("media_stop", mediaID, properties, context, metadata);
    }

    public static void sendMediaEnd(String mediaID, EventProperties properties, EventContext context,
            Map<String, Object> metadata) {
        send("media_end", mediaID, properties, context, metadata);
    }

    public static void sendRecommendationDisplayed(String recommendationID, List<String> itemsDisplayed,
            String appSectionID, String source, EventContextComponent component) {
        send("recommendation_displayed", recommendationID, null,
                EventContext.recommendationContext(itemsDisplayed, appSectionID, source, component, null, null),
                null);
    }

    public static void sendRecommendationHit(String recommendationID, String itemID, Number hitIndex,
            String appSectionID, String source, EventContextComponent component) {
        send("recommendation_hit", recommendationID, null,
                EventContext.recommendationContext(null, appSectionID, source, component, hitIndex, itemID),
                null);
    }

    JSONObject jsonRepresentation() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("eventID", eventID);
        json.put("timestamp", eventTimestamp);
        if (properties != null) {
            json.put("properties", properties.jsonRepresentation());
        }
        if (context != null) {
            json.put("context", context.jsonRepresentation());
        }
        if (metadata != null) {
            json.put("metadata", new JSONObject(metadata));
        }
        return json;
    }
}

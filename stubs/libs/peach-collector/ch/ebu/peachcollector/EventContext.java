// Stand-in for ch.ebu.peachcollector.EventContext (the EBU peach collector, which no registry here
// serves): where in the app an event happened.
package ch.ebu.peachcollector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class EventContext {
    private final List<String> items;
    private final String appSectionID;
    private final String source;
    private final EventContextComponent component;
    private final Number hitIndex;
    private final String itemID;

    private EventContext(List<String> items, String appSectionID, String source,
            EventContextComponent component, Number hitIndex, String itemID) {
        this.items = items;
        this.appSectionID = appSectionID;
        this.source = source;
        this.component = component;
        this.hitIndex = hitIndex;
        this.itemID = itemID;
    }

    /** The context of a recommendation: the items shown, or the item hit and its index. */
    public static EventContext recommendationContext(List<String> items, String appSectionID, String source,
            EventContextComponent component, Number hitIndex, String itemID) {
        return new EventContext(items, appSectionID, source, component, hitIndex, itemID);
    }

    JSONObject jsonRepresentation() throws JSONException {
        JSONObject json = new JSONObject();
        if (items != null) {
            json.put("items", new JSONArray(items));
        }
        json.putOpt("appSectionID", appSectionID);
        json.putOpt("source", source);
        if (component != null) {
            json.put("component", new JSONObject());
        }
        json.putOpt("hitIndex", hitIndex);
        json.putOpt("itemID", itemID);
        return json;
    }
}

// Stand-in for ch.ebu.peachcollector.EventProperties (the EBU peach collector, which no registry
// here serves): properties of a media event.
package ch.ebu.peachcollector;

import org.json.JSONException;
import org.json.JSONObject;

public class EventProperties {
    /** Position in the media, in seconds. */
    public Number playbackPosition;

    public EventProperties() {
    }

    JSONObject jsonRepresentation() throws JSONException {
        JSONObject json = new JSONObject();
        if (playbackPosition != null) {
            json.put("playbackPosition", playbackPosition);
        }
        return json;
    }
}

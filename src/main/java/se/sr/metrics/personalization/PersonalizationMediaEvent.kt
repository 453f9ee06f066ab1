/*
 * Data carried for one personalization media event: its type, content id, playback properties and
 * metadata, with the string codes for event and audio types.
 */
package se.sr.metrics.personalization

import ch.ebu.peachcollector.EventProperties

data class PersonalizationMediaEvent(val eventType: EventType, val id: Int, val eventProperties: EventProperties, val metaData: Map<String, Any>) {

    enum class AudioType(val value: String) {
        LIVE("live"),
        ON_DEMAND("ondemand");
    }


    enum class EventType(val value: String) {
        PLAY("media_play"),
        STOP("media_stop"),
        PAUSE("media_pause"),
        END("media_end"),
        EMPTY("");
    }
}

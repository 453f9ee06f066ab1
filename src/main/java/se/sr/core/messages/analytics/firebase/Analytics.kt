/*
 * Analytics messages sent through Messaging. Each one has a numeric id, an event name and an
 * optional Bundle of parameters. Event takes all three from its caller. The other subtypes fix the
 * id and name, and build the Bundle in their constructor from their own fields.
 */
package se.sr.core.messages.analytics.firebase

import android.os.Bundle
import se.sr.core.Messaging

sealed class Analytics(override val id: Int, open val event: String, open val data: Bundle? = null) :
    Messaging.Message {

    companion object {

        const val PLAYLIST_MODULE_TYPE = "playlist"
        const val CONTENT_TYPE_PLAYLIST = "spelkö"

        private const val VOICE_SEARCH_EVENT = "voice_search"
        private const val VOICE_SEARCH_PARAM_QUERY_KEY = "query"
        private const val VOICE_SEARCH_PARAM_FROM = "from"
    }

    override fun toString(): String {
        return "$event with data: $data"
    }

    /**
     * Generic event whose id, name and Bundle are all supplied by the caller, as the toFirebase
     * extensions do.
     */
    data class Event(
        override val id: Int,
        override val event: String,
        override val data: Bundle? = null
    ) : Analytics(id, event, data)

    /**
     * Stores the screen name under the same key as Parameters.PARAMETER_15_SCREEN_NAME.
     */
    data class ScreenEvent(

        private val screenName: String,

    ) : Analytics(100, EVENT_SCREEN, Bundle(1).apply {
        putString("skarmnamn", screenName)
    }) {

        companion object {

            private const val EVENT_SCREEN = "skarmvisning"
        }
    }

    data class VoiceSearch(

        private val query: String,

        private val from: String,

    ) : Analytics(99, VOICE_SEARCH_EVENT, Bundle(1).apply {
        putString(VOICE_SEARCH_PARAM_QUERY_KEY, query)
        putString(VOICE_SEARCH_PARAM_FROM, from)
    })

    /**
     * Passes no Bundle, so data stays null, and the event name is the parameter's label.
     */
    data class SetUserParameter(private val param: UserParameters, val value: String) : Analytics(
        9156, param.label
    )
}

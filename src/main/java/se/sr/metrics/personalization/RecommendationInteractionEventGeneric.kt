/*
 * Mirrors the typed recommendation interaction messages, but with source and appSection as plain
 * strings and no type field, so the case itself tells which interaction happened.
 */
package se.sr.metrics.personalization

import se.sr.core.Messaging

/**
 * All three cases take this default id, which differs from the default of the typed events.
 */
sealed class RecommendationInteractionEventGeneric(override val id: Int = 20220614) : Messaging.Message {

    abstract val eventId: String
    abstract val source: String
    abstract val appSection: String


    data class Displayed(
        override val eventId: String,
        override val source: String,
        override val appSection: String,
        val itemIds: List<String>
    ) : RecommendationInteractionEventGeneric()

    data class Tapped(
        override val eventId: String,
        override val source: String,
        override val appSection: String,
        val itemId: String,
        val hitIndex: Int
    ) : RecommendationInteractionEventGeneric()

    data class ReadMore(
        override val eventId: String,
        override val source: String,
        override val appSection: String,
        val itemId: String,
        val hitIndex: Int
    ) : RecommendationInteractionEventGeneric()
}

/*
 * Defines the messages sent through Messaging when a user interacts with recommended items. Each
 * of the three cases fixes its own InteractionType in its body, so a caller never passes or
 * mismatches the type.
 */
package se.sr.metrics.personalization

import se.sr.core.Messaging
import se.sr.repo.stores.recommendations.IRecommendationsStore.InteractionType

/**
 * Every subclass calls this constructor with no arguments, so all of these events carry the same
 * default message id.
 */
sealed class RecommendationInteractionEvent(override val id: Int = 20200601) : Messaging.Message {

    abstract val eventId: String
    abstract val source: AppModule
    abstract val type: InteractionType
    abstract val appSection: AppSection


    /**
     * Holds a list of item ids and no index, unlike the single-item cases below.
     */
    data class Displayed(
        val itemIds: List<String>,
        override val eventId: String,
        override val source: AppModule,
        override val appSection: AppSection
    ) : RecommendationInteractionEvent() {
        override val type = InteractionType.DISPLAYED
    }

    data class Tapped(
        val itemId: String,
        val hitIndex: Int,
        override val eventId: String,
        override val source: AppModule,
        override val appSection: AppSection
    ) : RecommendationInteractionEvent() {
        override val type = InteractionType.TAPPED
    }

    data class ReadMore(
        val itemId: String,
        val hitIndex: Int,
        override val eventId: String,
        override val source: AppModule,
        override val appSection: AppSection
    ) : RecommendationInteractionEvent() {
        override val type = InteractionType.READ_MORE
    }
}

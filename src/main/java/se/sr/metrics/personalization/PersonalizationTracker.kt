/*
 * Contract for a tracker that forwards personalization media events and recommendation interaction
 * events, in specific and generic form.
 */
package se.sr.metrics.personalization

import se.sr.metrics.other.Tracker

interface PersonalizationTracker : Tracker {
    fun sendPersonalizationMediaEvent(event: PersonalizationMediaEvent)
    fun sendRecommendationInteractionEvent(event: RecommendationInteractionEvent)
    fun sendRecommendationInteractionEventGeneric(event: RecommendationInteractionEventGeneric)
}

/*
 * Passes one ReviewRepository.EventType to the review repository's addSignificantEvent
 * synchronously and returns that call's result unchanged.
 */
package se.sr.android.usecases.review

import se.sr.android.repository.ReviewRepository

internal class AddReviewSignificantEventUseCase(
    private val reviewRepository: ReviewRepository,
) {

    operator fun invoke(eventType: ReviewRepository.EventType) =
        reviewRepository.addSignificantEvent(eventType)
}

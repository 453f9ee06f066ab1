/*
 * Passes one significant event of the given ReviewRepository.EventType to the repository and
 * returns whatever the repository returns, without filtering.
 */
package se.sr.domain.usecases.review

import se.sr.domain.repository.ReviewRepository

class AddReviewSignificantEventUseCase(private val reviewRepository: ReviewRepository) {
    operator fun invoke(eventType: ReviewRepository.EventType) =
        reviewRepository.addSignificantEvent(eventType)
}

/*
 * Tells the review repository that the review dialog was seen, returning its result unchanged.
 */
package se.sr.domain.usecases.review

import se.sr.domain.repository.ReviewRepository

class ReviewDialogSeenUseCase(private val reviewRepository: ReviewRepository) {
    operator fun invoke() = reviewRepository.reviewDialogSeen()
}

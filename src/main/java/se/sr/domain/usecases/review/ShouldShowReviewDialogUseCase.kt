/*
 * Asks the review repository whether the review dialog should show, so the decision stays there.
 */
package se.sr.domain.usecases.review

import se.sr.domain.repository.ReviewRepository

class ShouldShowReviewDialogUseCase(private val reviewRepository: ReviewRepository) {
    operator fun invoke(): Boolean = reviewRepository.shouldShowReviewDialog()
}

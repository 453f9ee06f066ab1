/*
 * Asks the review repository whether the review dialog should be shown and returns its answer
 * unchanged.
 */
package se.sr.android.usecases.review

import se.sr.android.repository.ReviewRepository

internal class ShouldShowReviewDialogUseCase(
    private val reviewRepository: ReviewRepository,
) {

    operator fun invoke() = reviewRepository.shouldShowReviewDialog()
}

/*
 * Tells the review repository that the review dialog was seen, through a plain synchronous call.
 */
package se.sr.android.usecases.review

import se.sr.android.repository.ReviewRepository

internal class ReviewDialogSeenUseCase(
    private val reviewRepository: ReviewRepository,
) {

    operator fun invoke() = reviewRepository.reviewDialogSeen()
}

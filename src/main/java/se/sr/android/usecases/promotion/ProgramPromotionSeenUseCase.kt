/*
 * Records a promotion id as seen through the repository's suspending promotionSeen call, returning
 * whatever that call returns.
 */
package se.sr.android.usecases.promotion

import se.sr.android.repository.PromotionRepository

internal class ProgramPromotionSeenUseCase(
    private val promotionRepository: PromotionRepository,
) {

    suspend operator fun invoke(id: String) =
        promotionRepository.promotionSeen(id)
}

/*
 * Asks the promotion repository for its unseen program promotion and returns the Resource as is,
 * adding no logic of its own.
 */
package se.sr.android.usecases.promotion

import se.sr.android.models.promotion.ProgramPromotion
import se.sr.android.repository.PromotionRepository
import se.sr.android.util.Resource

internal class GetProgramPromotionUseCase(
    private val promotionRepository: PromotionRepository,
) {

    suspend operator fun invoke(): Resource<ProgramPromotion> =
        promotionRepository.getUnseenProgramPromotion()
}

/*
 * Fetches the program promotion that the repository reports as unseen and returns its Resource as
 * is, so the repository alone decides which promotion qualifies.
 */
package se.sr.domain.usecases.promotion

import se.sr.domain.models.promotion.ProgramPromotion
import se.sr.domain.repository.PromotionRepository
import se.sr.domain.util.Resource

class GetProgramPromotionUseCase(private val promotionRepository: PromotionRepository) {
    suspend operator fun invoke(): Resource<ProgramPromotion> =
        promotionRepository.getUnseenProgramPromotion()
}

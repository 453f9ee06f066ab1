/*
 * Reports one promotion id as seen to the repository. The suspend call passes no result back to
 * the caller.
 */
package se.sr.domain.usecases.promotion

import se.sr.domain.repository.PromotionRepository

class ProgramPromotionSeenUseCase(private val promotionRepository: PromotionRepository) {
    operator suspend fun invoke(id: String) {
        promotionRepository.promotionSeen(id)
    }
}

/*
 * Declares a suspend call that fetches the list of program promotions.
 */
package se.sr.repor2.services

import se.sr.domain.models.promotion.ProgramPromotion
import se.sr.repor2.api.endpoints.util.ResponseSignal

interface PromotionService {
    suspend fun getProgramPromotions(): ResponseSignal<List<ProgramPromotion>>
}

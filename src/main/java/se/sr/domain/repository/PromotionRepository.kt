/*
 * Declares fetching one unseen program promotion and marking a promotion seen by its string id.
 */
package se.sr.domain.repository

import kotlin.Unit
import se.sr.domain.models.promotion.ProgramPromotion
import se.sr.domain.util.Resource

interface PromotionRepository {
    suspend fun getUnseenProgramPromotion(): Resource<ProgramPromotion>
    suspend fun promotionSeen(id: String)
}

/*
 * Declares fetching an unseen program promotion and marking a promotion seen by its string id.
 */
package se.sr.android.repository

import se.sr.android.models.promotion.ProgramPromotion
import se.sr.android.util.Resource

interface PromotionRepository {
    suspend fun getUnseenProgramPromotion(): Resource<ProgramPromotion>
    suspend fun promotionSeen(id: String)
}

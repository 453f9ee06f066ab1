/*
 * Fetches program promotions from the promotion API through call on the injected dispatcher, which
 * defaults to Dispatchers.IO, and maps the response with asProgramPromotions.
 */
package se.sr.repor2.services

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import se.sr.domain.models.promotion.ProgramPromotion
import se.sr.repor2.api.endpoints.app.PromotionApi
import se.sr.repor2.api.endpoints.util.ResponseSignal
import se.sr.repor2.api.endpoints.util.call
import se.sr.repor2.api.endpoints.util.map

class PromotionServiceImp(
    private val promotionApi: PromotionApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PromotionService {

    /**
     * Promotions with images that cannot be converted are dropped during mapping rather than
     * failing the whole result.
     */
    override suspend fun getProgramPromotions(): ResponseSignal<List<ProgramPromotion>> =
        call(dispatcher) { promotionApi.getProgramPromotions() }
            .map { it.asProgramPromotions() }
}

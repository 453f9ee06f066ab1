/*
 * Builds the PromotionService by wrapping the PromotionApi client, named promotionApiR2 here, in a
 * new PromotionServiceImp.
 */
package se.sr.repor2.services.di

import se.sr.repor2.api.endpoints.app.PromotionApi
import se.sr.repor2.services.PromotionService
import se.sr.repor2.services.PromotionServiceImp

class PromotionServiceModule {

    fun providePromotionService(
        promotionApiR2: PromotionApi,
    ): PromotionService {
        return PromotionServiceImp(promotionApiR2)
    }
}

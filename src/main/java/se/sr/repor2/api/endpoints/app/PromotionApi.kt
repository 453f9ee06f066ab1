/*
 * Declares one Retrofit endpoint that fetches program promotions as a raw Response.
 */
package se.sr.repor2.api.endpoints.app

import retrofit2.Response
import retrofit2.http.GET
import se.sr.repor2.api.models.app.ProgramPromotionsResponse

interface PromotionApi {

    @GET("/program-promotions")
    suspend fun getProgramPromotions(): Response<ProgramPromotionsResponse>
}

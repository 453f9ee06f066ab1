/*
 * Declares the one alerts endpoint, and callers check the returned Response for success.
 */
package se.sr.repor2.api.endpoints.vma

import retrofit2.Response
import retrofit2.http.GET

import se.sr.repor2.api.models.vma.VmaAlertsResponse

interface VmaApi {

    @GET("api/v2/alerts")
    suspend fun getVmaMessages(): Response<VmaAlertsResponse>
}

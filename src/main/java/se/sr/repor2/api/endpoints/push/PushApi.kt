package se.sr.repor2.api.endpoints.push

import retrofit2.Response
import retrofit2.http.GET
import se.sr.repor2.api.models.push.PushConfigurationResponse

/**
 * Retrofit2 API interface for the end-points for the Push services.
 */
interface PushApi {

    /**
     * Resolved against the pod service base URL from PushApiModule.
     */
    @GET("push/settings")
    suspend fun getPushSettings(): Response<PushConfigurationResponse>
}

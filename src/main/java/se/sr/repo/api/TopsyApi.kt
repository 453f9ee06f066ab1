/*
 * Retrofit declarations for reporting listening and push-open events, together with the parameter
 * names and fixed values they share with HttpUtils.
 */
package se.sr.repo.api

import retrofit2.Response

import retrofit2.http.GET

import io.reactivex.rxjava3.core.Single

interface TopsyApi {

    /**
     * Reports a listened span from start to stop for one audio and publication. cid follows two
     * defaulted parameters, so callers relying on those defaults must pass cid by name.
     * Response<Void> exposes only the HTTP status, without a body.
     */
    @GET("listenduration")
    fun sendTopsyEvent(
        @retrofit2.http.Query(PARAM_AUDIO_ID) audioId: Int,
        @retrofit2.http.Query(PARAM_PUBLICATION_ID) publicationId: Int,
        @retrofit2.http.Query(PARAM_START) start: Long,
        @retrofit2.http.Query(PARAM_STOP) stop: Long,
        @retrofit2.http.Query(PARAM_APP) app: String = KEY_APP,
        @retrofit2.http.Query(PARAM_PLATFORM) platform: String = KEY_PLATFORM,
        @retrofit2.http.Query(PARAM_CLIENT_ID) cid: String
    ): Single<Response<Void>>


    /**
     * Reports that a push with the given id was opened by client cid.
     */
    @GET("push/open")
    fun sendTopsyPushOpenEvent(
        @retrofit2.http.Query(PARAM_CLIENT_ID) cid: String,
        @retrofit2.http.Query(PARAM_PUSH_ID) pushid: Int,
    ): Single<Response<Void>>

    companion object {

        // Fixed values sent both as the defaults above and by HttpUtils.addTopsyQueryParameters.
        const val KEY_APP = "play"
        const val KEY_PLATFORM = "android"
        const val KEY_SOURCE = "srapi"
        const val KEY_CATEGORY = "sr-appar"
        const val KEY_SUBCATEGORY = "android"

        // Query parameter names used by both the requests here and HttpUtils.
        const val PARAM_APP = "app"
        const val PARAM_PLATFORM = "platform"
        const val PARAM_CLIENT_ID = "cid"
        const val PARAM_PUSH_ID = "pushid"
        const val PARAM_SOURCE = "source"
        const val PARAM_CATEGORY = "category"
        const val PARAM_SUBCATEGORY = "subcategory"
        const val PARAM_AUDIO_ID = "audioId"
        const val PARAM_PUBLICATION_ID = "publicationId"
        const val PARAM_START = "start"
        const val PARAM_STOP = "stop"
    }
}

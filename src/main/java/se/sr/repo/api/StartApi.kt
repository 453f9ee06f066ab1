package se.sr.repo.api

import retrofit2.http.GET as f_2
import retrofit2.http.Path as s_2

import se.sr.repo.api.models.startapi.GreetingResponseEntity
import se.sr.repo.api.models.startapi.ModuleBlueprintEntity
import se.sr.repo.api.models.startapi.StartCollectionResponseEntity
import se.sr.repo.api.models.startapi.StartCollectionsResponseEntity
import se.sr.repo.api.models.startapi.StartPageConfigurationResponseEntity
import se.sr.repo.api.models.startapi.WeatherResponseEntity

import io.reactivex.rxjava3.core.Single as t_2

interface StartApi {

    companion object {
        private const val ID = "id"
        private const val LOCAL_CHANNEL_ID = "localChannelId"
        private const val WEBVIEW_VERSION_NUMBER = "versionNumber"
        /**
         * Public, unlike the other keys, so code outside this interface can refer to the same
         * path.
         */
        const val START_PAGE_STRUCTURE_PATH = "startpagestructure"
    }

    @f_2(START_PAGE_STRUCTURE_PATH)
    fun startPageStructure(): t_2<List<ModuleBlueprintEntity>>

    /**
     * A null channelId leaves the localChannelId parameter off the request.
     */
    @f_2("news")
    fun getNewsCollections(@retrofit2.http.Query(LOCAL_CHANNEL_ID) channelId: Int? = null): t_2<StartCollectionsResponseEntity>

    @f_2("news/{id}")
    fun getNewsCollection(@s_2(ID) collectionId: String): t_2<StartCollectionResponseEntity>

    /**
     * Takes the channel id as a String here, while the other localChannelId endpoints take Int.
     */
    @f_2("mixed-top-news")
    fun getMixedNewsCollection(@retrofit2.http.Query(LOCAL_CHANNEL_ID) channelId: String? = null): t_2<StartCollectionResponseEntity>

    /**
     * When versionNumber is null the parameter is left off the request.
     */
    @f_2("StartPageConfiguration")
    fun getStartPageConfig(@retrofit2.http.Query(WEBVIEW_VERSION_NUMBER) versionNumber: String? = null): t_2<StartPageConfigurationResponseEntity>

    @f_2("api/weather")
    fun getWeather(@retrofit2.http.Query(LOCAL_CHANNEL_ID) channelId: Int? = null): t_2<WeatherResponseEntity>

    @f_2("greeting")
    fun getGreeting(@retrofit2.http.Query(LOCAL_CHANNEL_ID) channelId: Int? = null): t_2<GreetingResponseEntity>
}

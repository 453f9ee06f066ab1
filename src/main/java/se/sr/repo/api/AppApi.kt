package se.sr.repo.api

import io.reactivex.rxjava3.core.Single as ApiCall
import retrofit2.http.GET
import retrofit2.http.Path
import se.sr.repo.api.models.appapi.playlist.PlaylistCollectionViewEntity
import se.sr.repo.api.models.appapi.playlist.PlaylistDetailViewEntity
import se.sr.repo.api.models.appapi.playlist.PlaylistEntity
import se.sr.repo.api.models.appapi.program.ProgramCollectionViewEntity

/**
 * Retrofit endpoint definitions of the app API (ApiUrls.baseAppApiUrl). Paths are relative to
 * that base URL.
 */
interface AppApi {
    @GET("news-playlists/{$ID}")
    fun getPlaylist(@Path(ID) id: Int): ApiCall<PlaylistEntity>

    @get:GET("playlistcollectionview")
    val playlistCollections: ApiCall<List<PlaylistCollectionViewEntity>>

    @GET("playlistdetailview/{$ID}")
    fun getPlaylistDetailView(@Path(ID) id: Int): ApiCall<PlaylistDetailViewEntity>

    @GET("programcollectionview/category/{$ID}/most-started")
    fun getCategoryProgramCollection(@Path(ID) categoryId: Int): ApiCall<ProgramCollectionViewEntity>

    @GET("programcollectionview/premium")
    fun getProgramCollection(): ApiCall<ProgramCollectionViewEntity>

    companion object {
        private const val ID = "id"
    }
}

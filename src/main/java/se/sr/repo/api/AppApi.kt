package se.sr.repo.api

import io.reactivex.rxjava3.core.Single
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
    fun getPlaylist(@Path(ID) id: Int): Single<PlaylistEntity>

    @get:GET("playlistcollectionview")
    val playlistCollections: Single<List<PlaylistCollectionViewEntity>>

    @GET("playlistdetailview/{$ID}")
    fun getPlaylistDetailView(@Path(ID) id: Int): Single<PlaylistDetailViewEntity>

    @GET("programcollectionview/category/{$ID}/most-started")
    fun getCategoryProgramCollection(@Path(ID) categoryId: Int): Single<ProgramCollectionViewEntity>

    @GET("programcollectionview/premium")
    fun getProgramCollection(): Single<ProgramCollectionViewEntity>

    companion object {
        private const val ID = "id"
    }
}

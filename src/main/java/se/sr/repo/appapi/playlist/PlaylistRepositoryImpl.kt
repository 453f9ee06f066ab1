/*
 * Fetches a playlist by id from the app API, passes the response through apiCall into a Single of
 * Outcome, and maps only the success value to a domain Playlist.
 */
package se.sr.repo.appapi.playlist

import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.domain.models.player.Playlist
import se.sr.android.repository.PlaylistRepository
import se.sr.repo.api.AppApi
import se.sr.repo.repository.base.apiCall

class PlaylistRepositoryImpl(private val apiClient: AppApi) : PlaylistRepository {

    override fun getPlaylist(id: Int): Single<Outcome<Playlist>> =
        apiClient.getPlaylist(id)
            .apiCall()
            .mapFromSuccess { playlistToDomainModel(it) }
}

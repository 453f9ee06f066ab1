/*
 * Starts playback of an episode and prefers a downloaded copy that is still on disk. It looks up
 * the episode's offline id in the database and keeps the sound file only if it exists. It then
 * saves the episode row and builds a new playlist from the episode and the optional local URI.
 * That playlist goes to the playlist use case along with the start position.
 */
package se.sr.android.episodes

import android.net.Uri
import se.sr.android.structure.SRApplication
import se.sr.core.Settings
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.OfflineEpisode
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase
import se.sr.repo.mapNewPlaylist
import se.sr.repo.room.AppDatabase
import se.sr.repor2.room.mappers.asDbEpisode

class PlayEpisodeUseCase(
  private val playPlaylistUseCase: PlayPlaylistUseCase,
  private val appDatabase: AppDatabase,
) {
  suspend operator fun invoke(
    episode: Episode,
    title: String?,
    url: String? = null,
    startPositionSeconds: Long? = null,
    programImageUrl: String? = null,
    soundFileType: Episode.SoundFileType? = null,
  ) {
    val offlineId = appDatabase.downloadedEpisodesDao().getDownloadedEpisodeByEpisodeIdCo(episode.id)?.offlineId
    // If a download row exists but its file is gone, offlineFile is null, so the OfflineEpisode
    // carries no local URI.
    val offlineFile = offlineId?.let {
      Settings.getSoundFile(SRApplication.appContext, offlineId.toString())
        .takeIf { file -> file.exists() }
    }
    val offlineEpisode = OfflineEpisode(episode, offlineFile?.let { Uri.fromFile(offlineFile) })

    // The episode row is written before the playlist is started.
    appDatabase.episodesDao().addEpisodesCo(listOf(episode.asDbEpisode()))
    // The url argument, when given, picks the sound file to play; a null startPositionSeconds is
    // passed through unchanged.
    playPlaylistUseCase(
      offlineEpisode.mapNewPlaylist(
        title = title ?: "",
        url = url,
        programImageUrl = programImageUrl,
        soundFileType = soundFileType,
      ),
      startPositionSeconds,
    )
  }
}

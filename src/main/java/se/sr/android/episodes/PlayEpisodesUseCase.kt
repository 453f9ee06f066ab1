/*
 * Plays a list of episodes as a titled playlist and uses downloaded sound files where they exist
 * on disk. Both entry points follow the same path. They look up each episode's download record,
 * keep a file URI only when that file exists, save the episodes to the database, and then pass the
 * mapped playlist and an optional start position to the play-playlist use case. The suspending
 * method wraps domain episodes in OfflineEpisode. The operator version handles legacy episodes on
 * a database thread.
 */
package se.sr.android.episodes

import android.net.Uri
import se.sr.android.structure.SRApplication
import se.sr.core.Settings
import se.sr.core.utils.PlayExecutors
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.OfflineEpisode
import se.sr.domain.models.player.ContentType
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase
import se.sr.repo.mapNewPlaylist
import se.sr.repo.mapNewPlaylistEpisode
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.room.AppDatabase
import se.sr.repo.utils.toDbEpisode
import se.sr.repor2.room.mappers.asDbEpisode

class PlayEpisodesUseCase(
    private val playPlaylistUseCase: PlayPlaylistUseCase,
    private val appDatabase: AppDatabase
) {

    suspend fun episode(
        list: List<Episode>,
        title: String,
        startIndex: Int?,
        startPositionSeconds: Long? = null,
        programImageUrl: String? = null,
        contentType: ContentType = ContentType.STANDARD
    ) {
        val itemsWithOfflineUrl = arrayListOf<OfflineEpisode>()
        list.forEach {
            // Use the downloaded sound file when the episode is available offline
            var offlineUrl: Uri? = null
            // When there is no download record or offlineId is null, offlineUrl stays null for
            // this episode.
            appDatabase.downloadedEpisodesDao().getDownloadedEpisodeByEpisodeIdCo(it.id)?.let { dbDownloadedEpisode ->
                dbDownloadedEpisode.offlineId?.let { offlineId ->
                    val offlineFile = Settings.getSoundFile(SRApplication.appContext, offlineId.toString())
                    // A download record whose file is gone from disk is ignored.
                    if (offlineFile.exists()) {
                        offlineUrl = Uri.fromFile(offlineFile)
                    }
                }
            }
            // One entry is added for each input episode, so the playlist keeps the input order and
            // size that startIndex refers to.
            itemsWithOfflineUrl.add(OfflineEpisode(episode = it, offlineUrl = offlineUrl))
        }
        val previousEpisodeList = list.map {
            it.asDbEpisode()
        }
        // The episodes are written to the database before the playlist is handed on.
        appDatabase.episodesDao().addEpisodesCo(previousEpisodeList)

        playPlaylistUseCase(
            itemsWithOfflineUrl.mapNewPlaylist(
                title,
                startIndex,
                programImageUrl,
                contentType
            ),
            startPositionSeconds
        )
    }

    operator fun invoke(
        list: List<LegacyOnDemandEpisode>, title: String,
        startIndex: Int?,
        startPositionSeconds: Long? = null
    ) {
        // invoke returns at once, and the lookups, the save and the play call run later inside
        // this block.
        PlayExecutors.dbThread {
            val itemsWithOfflineUrl = arrayListOf<LegacyOnDemandEpisode>()
            list.forEach {

                // Use the downloaded sound file when the episode is available offline
                appDatabase.downloadedEpisodesDao().getDownloadedEpisodeByEpisodeId(it.id)?.let { dbDownloadedEpisode ->
                    dbDownloadedEpisode.offlineId?.let { offlineId ->
                        val offlineFile = Settings.getSoundFile(SRApplication.appContext, offlineId.toString())
                        if (offlineFile.exists()) {
                            val offlineUri = Uri.fromFile(offlineFile)
                            // The input episode object is changed in place, so the original list
                            // passed on below carries the offline URL.
                            it.offlineUrl = offlineUri.toString()
                        }
                    }
                }
                itemsWithOfflineUrl.add(it)
            }
            val previousEpisodeList = list.map {
                it.toDbEpisode()
            }
            appDatabase.episodesDao().addEpisodes(previousEpisodeList)
            playPlaylistUseCase(list.mapNewPlaylistEpisode(title, startIndex), startPositionSeconds)
        }
    }
}

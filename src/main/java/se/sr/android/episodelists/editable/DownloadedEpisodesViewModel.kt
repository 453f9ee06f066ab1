/*
 * Exposes the downloaded episodes and their total size on disk as state flows for a screen, and
 * runs deletions and navigation on request. On construction it starts two collectors. One follows
 * the database's byte total and publishes a formatted label, or null. The other follows the use
 * case's episode list and wraps each emission in Success. The bulk delete methods act on whatever
 * list the episodes flow holds at call time, so before the first Success they delete nothing.
 */
package se.sr.android.episodelists.editable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.sr.android.downloads.util.DownloadHelper
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.page.EpisodePageFragment
import se.sr.android.structure.SRApplication
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.isEpisodeExpired
import se.sr.domain.usecases.episode.FollowDownloadedEpisodesUseCase
import se.sr.domain.usecases.episode.GetEpisodePrioritizeDbUseCase
import se.sr.domain.util.Resource
import se.sr.domain.util.isSuccessOrNull
import se.sr.repo.room.AppDatabase
import se.sr.repor2.download.soundfile.util.FileSizeStringFormatter
import se.sr.android.episodelists.R

class DownloadedEpisodesViewModel(
    private val appDatabase: AppDatabase,
    private val getEpisodePrioritizeDbUseCase: GetEpisodePrioritizeDbUseCase,
    private val downloadHelper: DownloadHelper,
    private val followDownloadedEpisodesUseCase: FollowDownloadedEpisodesUseCase,
) : ViewModel() {

    /**
     * Set to Loading in load(), then replaced by Success on each emission; this class never sets
     * an error state.
     */
    private val _episodes = MutableStateFlow<Resource<List<Episode>>>(Resource.Initial())
    val episodes: StateFlow<Resource<List<Episode>>> = _episodes.asStateFlow()

    private val _downloadedSize = MutableStateFlow<String?>(null)
    val downloadedSize: StateFlow<String?> = _downloadedSize.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            appDatabase.downloadedEpisodesDao().followTotalDownloadedBytes()
                .collect {
                    // Null and zero bytes both give null, so an empty download folder shows no
                    // size label at all instead of a zero size.
                    val text = if (it != null && it > 0L) {
                        val text = SRApplication.appContext.getString(R.string.download)
                        FileSizeStringFormatter.formatDownloadedSize(text, it)
                    } else {
                        null
                    }
                    // The formatted size is published from the main thread
                    withContext(Dispatchers.Main) {
                        _downloadedSize.emit(text)
                    }
                }
        }
        // Called after the size collector is launched; both collectors keep running until
        // viewModelScope is cancelled.
        load()
    }

    private fun load() {
        _episodes.value = Resource.Loading()
        viewModelScope.launch {
            followDownloadedEpisodesUseCase().collect {
                _episodes.emit(Resource.Success(it))
            }
        }
    }

    fun deleteAllEpisodes() {
        viewModelScope.launch(Dispatchers.IO) {
            // Takes a snapshot of the current list; when isSuccessOrNull yields null, such as in
            // Loading, nothing is deleted.
            episodes.value.isSuccessOrNull()?.forEach { episode ->
                downloadHelper.deleteWithoutDialog(episode)
            }
        }
    }

    fun deleteAllExpiredEpisodes() {
        viewModelScope.launch(Dispatchers.IO) {
            episodes.value.isSuccessOrNull()?.forEach { episode ->
                if (episode.isEpisodeExpired()) {
                    downloadHelper.deleteWithoutDialog(episode)
                }
            }
        }
    }

    fun deleteEpisode(list: List<Int>) {
        viewModelScope.launch(Dispatchers.IO) {
            for (episodeId in list) {
                // Each id is looked up on its own through the use case, and ids whose lookup
                // yields null are skipped without any deletion.
                getEpisodePrioritizeDbUseCase(episodeId).isSuccessOrNull()?.let {
                    downloadHelper.deleteWithoutDialog(it)
                }
            }
        }
    }

    fun openEpisode(episodeId: Int) {
        // Navigation is sent as a message carrying a factory for the fragment; this method returns
        // nothing and keeps no state.
        Messaging.send(Navigation.FragmentRequest {
            EpisodePageFragment.newInstance(
                episode = EpisodeIdentifier.EpisodeType.OnDemandType(episodeId),
            )
        })
    }
}

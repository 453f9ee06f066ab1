/*
 * Declares a ViewModel contract of four read-only StateFlows and one click handler, so any
 * subclass must supply the episode list, play state, segment and latest date.
 */
package se.sr.android.latestepisodes.viewmodel

import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.ViewModel
import se.sr.domain.models.episode.Episode
import se.sr.android.util.Resource
import java.util.Date

abstract class LatestEpisodesViewModel : ViewModel() {
    abstract val episodes: StateFlow<Resource<List<Episode>>?>
    abstract val currentPlayState: StateFlow<Boolean>
    abstract val currentSegment: StateFlow<Int>

    abstract val latestDate: StateFlow<Date?>

    abstract fun onPlayClicked(episodeList: List<Episode>, episode: Episode)
}

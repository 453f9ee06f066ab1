package se.sr.android.latestepisodes.viewmodel

import kotlinx.coroutines.flow.StateFlow as L_2
import androidx.lifecycle.ViewModel
import se.sr.domain.models.episode.Episode
import se.sr.android.util.Resource
import java.util.Date

/**
 * Screens depend on this contract so a real or fixed-data implementation can be swapped in;
 * episodes allows a null Resource, and latestDate a null Date.
 */
abstract class LatestEpisodesViewModel : ViewModel() {
    abstract val episodes: L_2<Resource<List<Episode>>?>
    abstract val currentPlayState: L_2<Boolean>
    abstract val currentSegment: L_2<Int>

    abstract val latestDate: L_2<Date?>

    /**
     * Receives the whole list along with the chosen episode.
     */
    abstract fun onPlayClicked(episodeList: List<Episode>, episode: Episode)
}

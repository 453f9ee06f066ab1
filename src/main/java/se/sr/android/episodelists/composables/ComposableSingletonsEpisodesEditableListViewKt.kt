/*
 * Holds one stored composable lambda that draws the editable episode list with placeholder texts,
 * an empty successful episode list, no-op callbacks and a hidden date picker.
 */
package se.sr.android.episodelists.composables

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow
import se.sr.domain.util.Resource
import se.sr.tracker.model.EventParameters

@Suppress("FunctionName", "ktlint:standard:function-naming")
internal object ComposableSingletonsEpisodesEditableListViewKt {
    /**
     * As a JvmField var, the lambda is exposed as a plain mutable field with no accessors.
     */
    @JvmField
    var lambda1: @Composable () -> Unit =
        @Composable {
            // The unnamed 0 and true are bound by position, so they must stay in the declared
            // parameter order right after tabletCurrentEpisodes.
            EpisodesEditableListView(
                title = "title",
                episodesSelection = MutableStateFlow(Resource.Success(emptyList())),
                onEpisodeClick = {},
                onSeenClick = {},
                tabletCurrentEpisodes =
                emptyList(),
                0,
                true,
                onFavoriteClick = {},
                noData = "No Data",
                screenNameType = EventParameters.ScreenName.Type.ProgramEpisodesList,
                onEpisodeImpression = { _, _, _ -> },
                onProgressClick = {},
                onOptionsItemClick = {},
                showDatePicker = false,
                updateEpisodeView = { _, _ -> },
            )
        }
}

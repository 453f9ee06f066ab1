/*
 * Holds one stored composable lambda that draws the episode list with placeholder texts, an empty
 * successful episode list, a discovery end spacing of 1 and no-op callbacks.
 */
package se.sr.android.episodelists.composables

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow
import se.sr.domain.util.Resource
import se.sr.tracker.model.EventParameters

@Suppress("FunctionName", "ktlint:standard:function-naming")
internal object ComposableSingletonsEpisodesListViewKt {
    @JvmField
    var lambda1: @Composable () -> Unit =
        @Composable {
            // The unnamed true is bound by position, right after discoveryEndSpacing in the
            // declared parameter order.
            EpisodesListView(
                title = "title",
                episodesSelection = MutableStateFlow(Resource.Success(emptyList())),
                discoveryEndSpacing = 1,
                true,
                noData = "no data",
                onEpisodeClick = {},
                onFavoriteClick = {},
                onEpisodeImpression = { _, _, _ -> },
                onSeenClick = {},
                screenNameType = EventParameters.ScreenName.Type.FavoritesNewEpisodes,
                tabletCurrentEpisodes = emptyList(),
            )
        }
}

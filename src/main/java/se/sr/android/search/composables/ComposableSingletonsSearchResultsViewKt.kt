/*
 * Holds seven reusable composable lambdas for the search results screen: a text line in the
 * secondary colour, an empty column body, and five calls to SearchResultsView. Each of the five
 * passes the same three-string list, a channel Resource and a program Resource, lazy paging items,
 * an integer and two empty callbacks. Only the Resource states, the paging load states and the
 * integer change between them. Each paging flow comes from flowOf(PagingData.from(...)), so it
 * emits a single page with no items whose load states are fixed in advance.
 */
package se.sr.android.search.composables

import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.Flow
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.domain.models.channel.Channel
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.program.Program
import se.sr.domain.util.Resource

object `ComposableSingletons$SearchResultsViewKt` {
    /**
     * Draws the no-channels header text from string resources with the theme's foregroundSecondary
     * colour and bodyMedium style.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.search_no_channels_header),
            color = StilTheme.colors.foregroundSecondary,
            style = StilTheme.typography.bodyMedium,
        )
    }

    // Empty content for the search bar.
    internal val lambda_2: @Composable ColumnScope.() -> Unit = {
    }

    /**
     * Both Resources are Error and refresh, prepend and append all hold LoadState.Error with a
     * bare Throwable, so every result source reports failure at once; the integer is 1.
     */
    internal val lambda_3: @Composable () -> Unit = {
        val dummyIds = listOf("Sverige", "Norge", "Danmark")
        val channelsResource = Resource.Error<List<Channel>>(message = "")
        val programsResource = Resource.Error<List<Program>>(message = "")
        val flowEpisodesSearch: Flow<PagingData<Episode>> = flowOf(
            PagingData.from(
                emptyList(),
                sourceLoadStates = LoadStates(
                    refresh = LoadState.Error(Throwable()),
                    prepend = LoadState.Error(Throwable()),
                    append = LoadState.Error(Throwable()),
                ),
            ),
        )

        SearchResultsView(
            dummyIds,
            channelsResource,
            programsResource,
            flowEpisodesSearch.collectAsLazyPagingItems(),
            1,
            {},
            {},
        )
    }

    /**
     * Both Resources are Success with empty lists, and PagingData.from gets no sourceLoadStates,
     * so the paging side keeps the library's default load states with zero items; the integer is
     * 0.
     */
    internal val lambda_4: @Composable () -> Unit = {
        val dummyIds = listOf("Sverige", "Norge", "Danmark")
        val channelsResource = Resource.Success<List<Channel>>(data = emptyList())
        val programsResource = Resource.Success<List<Program>>(data = emptyList())
        val flowEpisodesSearch: Flow<PagingData<Episode>> = flowOf(
            PagingData.from(
                emptyList(),
            ),
        )

        SearchResultsView(
            dummyIds,
            channelsResource,
            programsResource,
            flowEpisodesSearch.collectAsLazyPagingItems(),
            0,
            {},
            {},
        )
    }

    /**
     * Both Resources are Loading and all three paging load states are LoadState.Loading, so every
     * source shows as in progress together; the integer is 1.
     */
    internal val lambda_5: @Composable () -> Unit = {
        val dummyIds = listOf("Sverige", "Norge", "Danmark")
        val channelsResource = Resource.Loading<List<Channel>>()
        val programsResource = Resource.Loading<List<Program>>()
        val flowEpisodesSearch: Flow<PagingData<Episode>> = flowOf(
            PagingData.from(
                emptyList(),
                sourceLoadStates = LoadStates(
                    refresh = LoadState.Loading,
                    prepend = LoadState.Loading,
                    append = LoadState.Loading,
                ),
            ),
        )

        SearchResultsView(
            dummyIds,
            channelsResource,
            programsResource,
            flowEpisodesSearch.collectAsLazyPagingItems(),
            1,
            {},
            {},
        )
    }

    /**
     * Both Resources are Initial and every load state is NotLoading with endOfPaginationReached
     * false, so paging is idle but not marked finished; the integer is 12.
     */
    internal val lambda_6: @Composable () -> Unit = {
        val dummyIds = listOf("Sverige", "Norge", "Danmark")
        val channelsResource = Resource.Initial<List<Channel>>()
        val programsResource = Resource.Initial<List<Program>>()
        val flowEpisodesSearch: Flow<PagingData<Episode>> = flowOf(
            PagingData.from(
                emptyList(),
                sourceLoadStates = LoadStates(
                    refresh = LoadState.NotLoading(endOfPaginationReached = false),
                    prepend = LoadState.NotLoading(endOfPaginationReached = false),
                    append = LoadState.NotLoading(endOfPaginationReached = false),
                ),
            ),
        )

        SearchResultsView(
            dummyIds,
            channelsResource,
            programsResource,
            flowEpisodesSearch.collectAsLazyPagingItems(),
            12,
            {},
            {},
        )
    }

    /**
     * Channels succeed with two positional Channel values, ids 1 and 2, sharing "statKey" and
     * Uri.EMPTY in both Uri slots. Programs stay Initial and episodes idle as in lambda_6, with
     * the integer again 12.
     */
    internal val lambda_7: @Composable () -> Unit = {
        val dummyIds = listOf("Sverige", "Norge", "Danmark")
        val channelsResource = Resource.Success<List<Channel>>(
            data = listOf(
                Channel(1, "Channel 1", null, "Channel 1 info", null, "statKey", Uri.EMPTY, Uri.EMPTY, null),
                Channel(2, "Channel 2", null, "Channel 2 info", null, "statKey", Uri.EMPTY, Uri.EMPTY, null),
            ),
        )
        val programsResource = Resource.Initial<List<Program>>()
        val flowEpisodesSearch: Flow<PagingData<Episode>> = flowOf(
            PagingData.from(
                emptyList(),
                sourceLoadStates = LoadStates(
                    refresh = LoadState.NotLoading(endOfPaginationReached = false),
                    prepend = LoadState.NotLoading(endOfPaginationReached = false),
                    append = LoadState.NotLoading(endOfPaginationReached = false),
                ),
            ),
        )

        SearchResultsView(
            dummyIds,
            channelsResource,
            programsResource,
            flowEpisodesSearch.collectAsLazyPagingItems(),
            12,
            {},
            {},
        )
    }
}

/*
 * Builds a search screen: a search bar at the top whose text drives searching, and a body that
 * shows one of an error, empty, loading, initial-history or results view, chosen from the states
 * of channels, programs and paged episodes. The query text lives in saveable state inside the
 * composable, and every edit is passed to onSearch. Submitting the query also calls onSaveSearch
 * and clears focus. Tapping an episode's menu stores that episode in local state, which opens
 * EpisodeBottomSheet until it is dismissed. The preview functions at the end render each body
 * state on its own under StilTheme.
 */
package se.sr.android.search.composables

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarColors
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import se.sr.android.R
import se.sr.android.episodelists.episodebottomsheet.composables.EpisodeBottomSheet
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.GenericErrorView
import se.sr.designsystem.composables.LoaderView
import se.sr.domain.models.channel.Channel
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.program.Program
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.util.Resource
import se.sr.domain.util.isSuccessOrNull
import se.sr.tracker.model.EventParameters

/**
 * Draws the search bar and the result body, and hands every user action back to the caller through
 * the callback parameters, most of which do nothing by default. The body branches are checked in a
 * fixed order: error, then empty, then loading, then initial. Anything that matches none of them,
 * including mixed states, falls through to SearchResultSuccess, so reordering the checks changes
 * what the user sees.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun SearchResultsView(
    searchHistory: List<String>,
    channels: Resource<List<Channel>>,
    programs: Resource<List<Program>>,
    episodes: LazyPagingItems<Episode>,
    episodesCount: Int,
    onSearch: (String) -> Unit,
    onFinish: () -> Unit,
    currentOnDemandSegment: Int = -1,
    currentLiveSegment: Int = -1,
    playerState: PlayerState = PlayerState.NONE,
    onProgramClicked: (Int) -> Unit = { _ -> },
    onChannelClicked: (Int) -> Unit = { _ -> },
    onEpisodeClicked: (Int) -> Unit = { _ -> },
    onPlayClicked: (Episode) -> Unit = { _ -> },
    onPlayChannelClicked: (Channel) -> Unit = { _ -> },
    onSearchCleared: () -> Unit = {},
    onShareEpisode: (Intent) -> Unit = {},
    onSaveSearch: (String) -> Unit = {},
    onSearchFromHistory: (String) -> Unit = {},
) {
    // rememberSaveable keeps the typed query through configuration changes. The trailing clear
    // icon depends on this value being non-empty.
    val text = rememberSaveable { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    // The same remembered FocusRequester instance is attached to the input field and later asked
    // for focus, so it must survive recompositions.
    val focusRequester = remember {
        FocusRequester()
    }
    // This scope belongs to the composition and is used to launch the initial focus request.
    val coroutineScope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            val shape = RoundedCornerShape(StilTheme.dimensions.size1)
            val modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = StilTheme.dimensions.size2)
            val colors = SearchBarColors(
                containerColor = StilTheme.colors.backgroundSecondary,
                dividerColor = StilTheme.colors.backgroundSecondary,
            )
            SearchBar(
                inputField = {
                    val inputFieldColors = SearchBarDefaults.inputFieldColors().run {
                        val cursorColor = StilTheme.colors.foregroundPrimary
                        // Only the text colours and cursor colour are overridden; every other
                        // input-field colour keeps the SearchBarDefaults value.
                        copy(
                            focusedTextColor = StilTheme.colors.foregroundPrimary,
                            unfocusedTextColor = StilTheme.colors.foregroundPrimary,
                            cursorColor = cursorColor,
                        )
                    }
                    SearchBarDefaults.InputField(
                        query = text.value,
                        onQueryChange = {
                            text.value = it
                            onSearch(it)
                            if (it.isEmpty()) onSearchCleared()
                        },
                        onSearch = {
                            onSearch(it)
                            onSaveSearch(it)
                            focusManager.clearFocus()
                        },
                        expanded = false,
                        onExpandedChange = {},
                        placeholder = {
                            Text(stringResource(id = R.string.search_text_field_hint))
                        },
                        leadingIcon = {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_arrow_back),
                                contentDescription = stringResource(R.string.back),
                                tint = StilTheme.colors.foregroundSecondary,
                                modifier = Modifier.clickable { onFinish() },

                                )
                        },
                        trailingIcon = {
                            if (text.value.isNotEmpty()) {
                                // The clear icon is composed only while the query has text.
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_close),
                                    contentDescription = stringResource(R.string.close),
                                    tint = StilTheme.colors.foregroundPrimary,
                                    modifier = Modifier.clickable {
                                        // Clearing through the icon empties the text and calls
                                        // onSearchCleared but does not call onSearch. Typing the
                                        // field down to empty calls onSearch with the empty text
                                        // and then onSearchCleared.
                                        text.value = ""
                                        onSearchCleared()
                                    }
                                )
                            }
                        },
                        modifier = Modifier.focusRequester(focusRequester),
                        colors = inputFieldColors,
                    )
                    LaunchedEffect(key1 = Unit) {
                        // Keyed on Unit, so this effect runs once when the input field enters
                        // composition. The focus request itself runs in a coroutine of the outer
                        // remembered scope.
                        coroutineScope.launch {
                            // Focuses the search field as soon as the screen opens.
                            focusRequester.requestFocus()
                        }
                    }
                },
                expanded = false,
                onExpandedChange = {},
                modifier = modifier,
                shape = shape,
                colors = colors,
            ) {}
        },
        containerColor = StilTheme.colors.backgroundPrimary,
    ) { paddingValues ->
        val episodeState = remember {
            // Null means no bottom sheet is shown. A non-null episode is the one whose menu was
            // tapped.
            mutableStateOf<Episode?>(null)
        }
        // With partial expansion skipped, the sheet opens straight to its expanded state.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The sheet is composed only while an episode is stored. Dismissing it resets the state to
        // null, which removes it from composition.
        episodeState.value?.let {
            EpisodeBottomSheet(
                episode = it,
                state = sheetState,
                type = EventParameters.ScreenName.Type.SearchResult,
                onShareEpisode = onShareEpisode,
                onDismissRequest = { episodeState.value = null }
            )
        }
        // Applying the Scaffold padding keeps the body below the search bar.
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(StilTheme.colors.backgroundPrimary)
        ) {
            // The error view needs all three sources to fail: channels Error, programs Error, and
            // an Error in either the episode refresh or append state. For example, if channels is
            // Error but programs is Success, this check fails and the other branches decide what
            // is shown.
            if (channels is Resource.Error && programs is Resource.Error && (episodes.loadState.refresh is LoadState.Error || episodes.loadState.append is LoadState.Error)) {
                GenericErrorView(text = stringResource(R.string.generic_error_message))
            } else {
                // These values are nullable. The == true comparisons below make a null result
                // count as "not empty", so the empty view cannot be chosen from a missing list.
                val successChannels = channels.isSuccessOrNull()
                val successPrograms = programs.isSuccessOrNull()
                // Empty is shown only when both lists are present and empty, refresh or append is
                // NotLoading, and the pager holds zero items. For example, empty channel and
                // program lists plus one loaded episode give itemCount 1, which skips this branch.
                if (successChannels?.isEmpty() == true && successPrograms?.isEmpty() == true && (episodes.loadState.refresh is LoadState.NotLoading || episodes.loadState.append is LoadState.NotLoading) && episodes.itemCount == 0) {
                    SearchResultEmpty(modifier = Modifier)
                } else if (channels is Resource.Loading && programs is Resource.Loading && (episodes.loadState.refresh is LoadState.Loading || episodes.loadState.append is LoadState.Loading)) {
                    // The loader appears only when channels, programs and episodes are all loading
                    // at once. If just one of them is loading, control falls through to a later
                    // branch.
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        LoaderView()
                    }
                } else if (channels is Resource.Initial && programs is Resource.Initial && (episodes.loadState.refresh is LoadState.NotLoading || episodes.loadState.append is LoadState.NotLoading)) {
                    // Both resources Initial with episodes not loading means no search has
                    // produced results yet, so the saved search history is offered instead.
                    SearchResultInitial(
                        modifier = Modifier,
                        searchQueries = searchHistory,
                        onSearchFromHistory = onSearchFromHistory,
                    )
                } else {
                    // orEmpty turns a missing list into an empty one. A mix such as channels
                    // Loading with programs Success therefore still renders the results, with no
                    // channels.
                    val successChannelsOrEmpty = channels.isSuccessOrNull().orEmpty()
                    val successProgramsOrEmpty = programs.isSuccessOrNull().orEmpty()
                    // The episode menu callback is handled here rather than passed to the caller:
                    // storing the episode opens the bottom sheet above.
                    SearchResultSuccess(
                        channels = successChannelsOrEmpty,
                        programs = successProgramsOrEmpty,
                        episodes = episodes,
                        episodesCount = episodesCount,
                        currentLiveSegment = currentLiveSegment,
                        currentOnDemandSegment = currentOnDemandSegment,
                        playerState = playerState,
                        onProgramClicked = onProgramClicked,
                        onChannelClicked = onChannelClicked,
                        onEpisodeClicked = onEpisodeClicked,
                        onEpisodeMenuClicked = {
                            episodeState.value = it
                        },
                        onPlayClicked = onPlayClicked,
                        onPlayChannelClicked = onPlayChannelClicked

                    )
                }
            }
        }
    }
}

/**
 * Preview of the error branch's content alone.
 */
@Composable
@PreviewLightDark
private fun PreviewSearchResultsViewError() {
    StilTheme {
        GenericErrorView(text = stringResource(R.string.generic_error_message))
    }
}

/**
 * Preview of the empty-result branch.
 */
@Composable
@PreviewLightDark
private fun PreviewSearchResultsViewEmpty() {
    StilTheme {
        SearchResultEmpty(modifier = Modifier)
    }
}

/**
 * Preview of the loading branch.
 */
@Composable
@PreviewLightDark
private fun PreviewSearchResultsViewLoading() {
    StilTheme {
        // Mirrors the centred loader used in the loading branch of SearchResultsView.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            LoaderView()
        }
    }
}

/**
 * Preview of the initial branch with a two-entry history.
 */
@Composable
@PreviewLightDark
private fun PreviewSearchResultsViewInitial() {
    StilTheme {
        SearchResultInitial(
            modifier = Modifier,
            searchQueries = listOf("news", "music"),
            onSearchFromHistory = {},
        )
    }
}

/**
 * Preview of the results branch with no channels or programs and an empty paging flow, so it shows
 * the zero-count layout.
 */
@Composable
@PreviewLightDark
private fun PreviewSearchResultsViewSuccess() {
    StilTheme {
        SearchResultSuccess(
            channels = emptyList(),
            programs = emptyList(),
            episodes = flowOf(PagingData.empty<Episode>()).collectAsLazyPagingItems(),
            episodesCount = 0,
            currentLiveSegment = -1,
            currentOnDemandSegment = -1,
            playerState = PlayerState.NONE,
            onProgramClicked = {},
            onChannelClicked = {},
            onEpisodeClicked = {},
            onEpisodeMenuClicked = {},
            onPlayClicked = {},
            onPlayChannelClicked = {}
        )
    }
}

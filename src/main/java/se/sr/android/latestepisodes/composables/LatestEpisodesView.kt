/*
 * Shows the latest-episodes screen: a top app bar with back navigation over a body that switches
 * on the view model's episodes resource to show a list, an error, an empty message or a loader.
 * Picking an episode's options stores it in local state, which opens a bottom sheet, and
 * dismissing the sheet clears it. Play clicks go to the view model, while item clicks and share
 * intents leave through the callbacks.
 */
package se.sr.android.latestepisodes.composables

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.sr.android.R
import se.sr.android.episodelists.composables.EpisodesList
import se.sr.android.episodelists.episodebottomsheet.composables.EpisodeBottomSheet
import se.sr.android.latestepisodes.viewmodel.LatestEpisodesViewModel
import se.sr.android.latestepisodes.viewmodel.createLatestEpisodesViewModel
import se.sr.domain.models.episode.Episode
import se.sr.android.util.Resource
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.GenericErrorView
import se.sr.designsystem.composables.LoaderView
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.tracker.model.EventParameters

@Composable
fun LatestEpisodesView(
    viewModel: LatestEpisodesViewModel = createLatestEpisodesViewModel(),
    onBackPressed: () -> Unit,
    onEpisodeClicked: (index: Int) -> Unit,
    onShareEpisode: (intent: Intent) -> Unit,
) {
    // Collected once at the top and passed to the list. Lifecycle-aware collection pauses while
    // the screen is below STARTED.
    val currentSegment = viewModel.currentSegment.collectAsStateWithLifecycle().value

    // A non-null value opens the options sheet for that episode and null closes it. Because this
    // uses remember rather than rememberSaveable, an open sheet does not survive a configuration
    // change.
    var selectedEpisode by remember { mutableStateOf<Episode?>(null) }
    // The sheet skips the half-open state and opens straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    if (selectedEpisode != null) {
        // A delegated local cannot be smart-cast, so let supplies a non-null episode.
        selectedEpisode?.let { episode ->
            EpisodeBottomSheet(
                episode = episode,
                sheetState = sheetState,
                screenType = EventParameters.ScreenName.Type.FavoritesNewEpisodes,
                onShareEpisode = onShareEpisode,
                onDismiss = { selectedEpisode = null },
            )
        }
    }

    Scaffold(topBar = {
        StilTopAppBar(
            title = stringResource(R.string.latest_episodes_title),
            onNavigationButtonPressed = onBackPressed,
        )
    }, containerColor = StilTheme.colors.backgroundPrimary) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
            // Any Resource state not matched below draws nothing.
            when (val episodes = viewModel.episodes.collectAsStateWithLifecycle().value) {
                is Resource.Success -> {
                    // Play state is only collected while a list is shown.
                    val playValue = viewModel.currentPlayState.collectAsStateWithLifecycle().value
                    // Keyed remember rebuilds each lambda only when its captured callback or view
                    // model changes. The play lambda drops its third argument. The options lambda
                    // writes selectedEpisode, which opens the sheet.
                    EpisodesList(
                        episodes = episodes.data,
                        currentSegment = currentSegment,

                        playValue = playValue,
                        onItemClick = remember(onEpisodeClicked) { { onEpisodeClicked(it) } },
                        onPlayClick = remember(viewModel) {
                            { episodeList, episode, _ -> viewModel.onPlayClicked(episodeList, episode) }
                        },
                        onOptionsClick = remember { { selectedEpisode = it } },
                        errorMessage = stringResource(R.string.latest_episodes_empty),
                        showDateHeader = true,
                        latestDate = viewModel.latestDate.collectAsStateWithLifecycle().value,
                    )
                }

                is Resource.Error -> GenericErrorView(message = stringResource(R.string.error))
                is Resource.Initial -> GenericErrorView(message = stringResource(R.string.latest_episodes_empty))
                is Resource.Loading -> LoaderView()

                else -> {}
            }
        }
    }
}

@PreviewLightDark
@Composable
fun PreviewLatestEpisodesView() {
    StilTheme {
        // The preview uses the default view model from createLatestEpisodesViewModel.
        LatestEpisodesView(
            onEpisodeClicked = { },
            onShareEpisode = { },
            onBackPressed = { },
        )
    }
}

/*
 * Builds an episode-list screen: a Scaffold with a top app bar over an EpisodesList fed by the
 * given StateFlow, plus two modal bottom sheets layered on top. One local flag, showBottomSheet,
 * opens the action menu when the app bar's menu button is pressed. A nullable episode holder,
 * showBottomSheetEpisode, opens an EpisodeBottomSheet for the episode whose menu was tapped in the
 * list. Each sheet clears its own state on dismissal, so a sheet is composed only while its state
 * is set.
 */
package se.sr.android.episodelists.composables

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import java.util.Date
import kotlinx.coroutines.launch
import se.sr.android.episodelists.episodebottomsheet.composables.EpisodeBottomSheet
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.designsystem.composables.menu.BottomMenuWithActions
import se.sr.designsystem.composables.menu.ButtonMenuAction
import se.sr.domain.models.episode.Episode
import se.sr.domain.util.Resource
import se.sr.tracker.model.EventParameters
import kotlinx.coroutines.flow.StateFlow

@Composable
fun EpisodesListView(
    title: String,
    episodes: StateFlow<Resource<List<Episode>>>,
    currentSegmentID: Int,
    isPlaying: Boolean,
    onBackPressed: () -> Unit,
    onEpisodeClicked: (id: Int) -> Unit,
    onPlayClicked: (episodes: List<Episode>, episode: Episode, episodeIndex: Int) -> Unit,
    onShareEpisode: (Intent) -> Unit,
    screen: EventParameters.ScreenName.Type,
    buttonMenuActions: List<ButtonMenuAction> = emptyList(),
    emptyViewInformation: String,
    latestViewedDate: Date? = null,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val scope = rememberCoroutineScope()
    // Set by the app bar menu button; cleared on dismiss or after a menu action finishes hiding.
    var showBottomSheet by remember { mutableStateOf(false) }
    // A non-null episode composes the episode sheet for it; null removes the sheet. The list's
    // menu click sets it and the sheet's dismissal resets it.
    var showBottomSheetEpisode by remember { mutableStateOf<Episode?>(null) }
    // skipPartiallyExpanded = true makes the episode sheet open straight to full height, with no
    // half-expanded stop.
    val episodeBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    Scaffold(
        topBar = {
            StilTopAppBar(
                title = title,
                showMenuButton = buttonMenuActions.isNotEmpty(),
                onMenuPressed = { showBottomSheet = true },
                onBackPressed = onBackPressed,
            )
        },
        containerColor = StilTheme.colors.backgroundPrimary,
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // Every callback except the menu click goes straight to the caller. shouldShowNewTag
            // is fixed to true here, and latestViewedDate is forwarded unchanged, null included.
            EpisodesList(
                episodes = episodes,
                currentSegmentID = currentSegmentID,
                isPlaying = isPlaying,
                onEpisodeClicked = onEpisodeClicked,
                onPlayClicked = onPlayClicked,
                onEpisodeMenuClicked = { episode -> showBottomSheetEpisode = episode },
                emptyViewInformation = emptyViewInformation,
                shouldShowNewTag = true,
                latestViewedDate = latestViewedDate
            )
        }
    }
    if (showBottomSheet) {
        ModalBottomSheet(
            onDismissRequest = { showBottomSheet = false },
            containerColor = StilTheme.colors.backgroundPrimary,
            contentWindowInsets = { WindowInsets(bottom = StilTheme.dimensions.size5) }
        ) {
            BottomMenuWithActions(
                buttonMenuActions,
                modifier = Modifier
                    .padding(
                        start = StilTheme.dimensions.size2,
                        top = StilTheme.dimensions.size2,
                        end = StilTheme.dimensions.size2,
                        bottom = StilTheme.dimensions.size5
                    )
            ) {
                // Runs when a menu action is chosen. It hides sheetState in the composition scope
                // and clears showBottomSheet only after that job completes and the state no longer
                // reports visible.
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    if (!sheetState.isVisible) {
                        showBottomSheet = false
                    }
                }
            }
        }
    }

    showBottomSheetEpisode?.let { episode ->
        EpisodeBottomSheet(
            episode = episode,
            state = episodeBottomSheetState,
            type = screen,
            onShareEpisode = onShareEpisode,
            onDismissRequest = { showBottomSheetEpisode = null },
        )
    }
}

/**
 * Declared to preview in both light and dark modes, wrapped in StilTheme.
 */
@PreviewLightDark
@Composable
fun PreviewEpisodesListView() {
    StilTheme {
        TODO()
    }
}

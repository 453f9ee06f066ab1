/*
 * Picks the episode page screen from the view model's episode state. A loader shows for the
 * initial and loading states, an error view shows the state's message, and the full episode page
 * shows once loading succeeds. Each branch gets finish as its back action, so the user can leave
 * in any state.
 */
package se.sr.android.episodes.composables

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.sr.android.episodes.viewmodel.EpisodePageViewModel
import se.sr.android.episodes.viewmodel.EpisodePageViewModel.EpisodeState.Error
import se.sr.android.episodes.viewmodel.EpisodePageViewModel.EpisodeState.Initial
import se.sr.android.episodes.viewmodel.EpisodePageViewModel.EpisodeState.Loading
import se.sr.android.episodes.viewmodel.EpisodePageViewModel.EpisodeState.Success
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.GenericErrorViewWithTopAppBar
import se.sr.designsystem.composables.LoaderViewWithTopAppBar

@Composable
fun EpisodePageContainer(
    viewModel: EpisodePageViewModel,
    finish: () -> Unit,
    onShareEpisode: (share: Intent?) -> Unit,
) {
    // This overload takes no initial value because the flow already holds its current state, which
    // is read on the first composition.
    val state = viewModel.episodeFlow.collectAsStateWithLifecycle().value

    when (state) {
        // The initial state also shows the loader, so the screen is never blank before loading
        // starts.
        Initial,
        Loading,
        -> LoaderViewWithTopAppBar(finish)

        is Error -> GenericErrorViewWithTopAppBar(state.message, finish)

        is Success ->
            EpisodePage(
                episode = state.episode,
                episodePageViewModel = viewModel,
                onShareEpisode = onShareEpisode,
                onBackClicked = finish,
            )
    }
}

/**
 * This preview shows only the error view, with fixed text and a back action that does nothing, so
 * it needs no view model.
 */
@Preview
@Composable
fun PreviewEpisodePageContainerErrorState() {
    StilTheme {
        GenericErrorViewWithTopAppBar(
            text = "PreviewEpisodePageContainerErrorState",
            onBackClicked = {},
        )
    }
}

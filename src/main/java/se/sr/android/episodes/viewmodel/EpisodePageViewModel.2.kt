package se.sr.android.episodes.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import se.sr.android.R
import se.sr.android.episodes.viewmodel.EpisodePageViewModel.EpisodeState
import se.sr.domain.util.isSuccessOrNull
import se.sr.tracker.model.EventParameters

/**
 * In inspection mode it returns the fake and starts no loading.
 */
@Composable
fun createEpisodePageViewModel(
    episodeId: Int?,
    screen: EventParameters.ScreenName.Type,
): EpisodePageViewModel {
    return if (LocalInspectionMode.current) {
        viewModel<EpisodePageViewModelFake>()
    } else {
        val viewModel = viewModel<EpisodePageViewModelImp>()
        // Read here because stringResource only works in composable scope, not inside the effect's
        // coroutine.
        val error = stringResource(id = R.string.error_message_error_view)
        // The constant key runs the load once while in composition. A later, different episodeId
        // does not restart it.
        LaunchedEffect(false) {
            viewModel.episodeFlow.emit(EpisodeState.Loading)
            if (episodeId == null) {
                viewModel.episodeFlow.emit(EpisodeState.Error(error))
            } else {
                val episodeResource = viewModel.getEpisode(episodeId)
                val episodeSuccess = episodeResource.isSuccessOrNull()
                // A failed fetch and a missing episodeId end in the same error state.
                if (episodeSuccess == null) {
                    viewModel.episodeFlow.emit(EpisodeState.Error(error))
                } else {
                    viewModel.episodeFlow.emit(EpisodeState.Success(episodeSuccess))
                    viewModel.fetchProgram(episodeSuccess.programId)
                    viewModel.initDownloadHelper(episodeSuccess,screen)
                }
            }
        }
        viewModel
    }
}

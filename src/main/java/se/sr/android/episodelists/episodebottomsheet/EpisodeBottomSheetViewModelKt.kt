@file:JvmName("EpisodeBottomSheetViewModelKt")

package se.sr.android.episodelists.episodebottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import se.sr.domain.models.episode.Episode
import se.sr.tracker.model.EventParameters

/**
 * One view model serves the sheet; it is pointed at the shown episode once per episode and
 * screen, not on every recomposition, before any action can reach it.
 */
@Composable
fun createEpisodeBottomSheetViewModel(
    episode: Episode,
    screen: EventParameters.ScreenName.Type,
): EpisodeBottomSheetViewModel {
    val viewModel = viewModel<EpisodeBottomSheetViewModelImp>()
    remember(viewModel, episode, screen) {
        viewModel.init(episode, screen)
    }
    return viewModel
}

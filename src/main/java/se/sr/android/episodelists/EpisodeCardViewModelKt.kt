/*
 * Picks the episode card ViewModel for a composable: the fake in inspection mode, as in previews,
 * and the real implementation otherwise.
 */
@file:JvmName("EpisodeCardViewModelKt")

package se.sr.android.episodelists

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.viewmodel.compose.viewModel
import se.sr.domain.models.episode.Episode

@Composable
fun createEpisodeCardViewModel(episode: Episode): EpisodeCardViewModel {
    // Using the episode id as the key gives each episode its own ViewModel instance in the owner's
    // store.
    val tag = episode.id.toString()
    return if (LocalInspectionMode.current) {
        viewModel<EpisodeCardViewModelFake>(key = tag)
    } else {
        viewModel<EpisodeCardViewModelImp>(key = tag)
    }
}

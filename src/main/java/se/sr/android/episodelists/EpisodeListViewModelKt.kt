/*
 * Returns the episode list ViewModel from the current owner: the inert fake in inspection mode,
 * and the real implementation otherwise.
 */
@file:JvmName("EpisodeListViewModelKt")

package se.sr.android.episodelists

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun createEpisodeListViewModel(): EpisodeListViewModel = if (LocalInspectionMode.current) {
    viewModel<EpisodeListViewModelFake>()
} else {
    viewModel<EpisodeListViewModelImp>()
}

/*
 * Returns the fake view model when Compose is rendering in inspection mode, such as a preview, and
 * the real implementation otherwise, both obtained through viewModel().
 */
package se.sr.android.latestepisodes.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun createLatestEpisodesViewModel(): LatestEpisodesViewModel {
    return if (LocalInspectionMode.current) {
        viewModel<LatestEpisodesViewModelFake>()
    } else {
        viewModel<LatestEpisodesViewModelImp>()
    }
}

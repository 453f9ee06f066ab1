package se.sr.android.channels.viewmodels

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * Previews and other inspection modes get the fake, so they need no real data sources; a state
 * passed in is applied to the fake only.
 */
@Composable
fun createChannelsViewModel(state: ChannelsViewModel.ChannelsViewUiState? = null): ChannelsViewModel =
    if (LocalInspectionMode.current) {
        viewModel<ChannelsViewModelFake>().apply { state?.let { updateUiState(it) } }
    } else {
        viewModel<ChannelsViewModelImpl>()
    }

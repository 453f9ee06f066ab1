package se.sr.android.channels.viewmodels

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * Inside a Compose preview the fake is returned, so previews do not need the real use cases or
 * tracker.
 */
@Composable
fun createEmergencyChannelsViewModel(): EmergencyChannelsViewModel {
    return if (LocalInspectionMode.current) {
        viewModel<EmergencyChannelsViewModelFake>()
    } else {
        viewModel<EmergencyChannelsViewModelImpl>()
    }
}

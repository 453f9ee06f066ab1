package se.sr.android.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun createFollowPlayerStatusViewModel(): FollowPlayerStatusViewModel {
    // Compose previews set LocalInspectionMode, where the real model's dependencies are
    // unavailable, so the fake is returned there instead.
    return if (LocalInspectionMode.current) viewModel<FollowPlayerStatusViewModelFake>() else viewModel<FollowPlayerStatusViewModelImp>()
}

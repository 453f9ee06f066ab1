/*
 * Returns the fake, which emits nothing, in inspection mode such as Compose previews, and the
 * use-case-backed implementation otherwise.
 */
package se.sr.android.channels.viewmodels

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
internal fun createChannelItemViewModel(): ChannelItemViewModel =
    if (LocalInspectionMode.current) {
        viewModel<ChannelItemViewModelFake>()
    } else {
        viewModel<ChannelItemViewModelImp>()
    }

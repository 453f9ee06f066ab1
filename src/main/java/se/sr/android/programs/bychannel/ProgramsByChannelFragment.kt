/*
 * Shows a Compose screen of national channels plus the user's saved local channel. The fragment
 * holds no state: its view model comes from viewModels(), so it lives as long as this fragment,
 * and its state flows go straight into ProgramsByChannelView. Clicks on a channel or the
 * local-channel selector go back to the view model, which sends navigation messages.
 */
package se.sr.android.programs.bychannel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.sr.android.programs.bychannel.composables.ProgramsByChannelView
import se.sr.designsystem.StilTheme

@AndroidEntryPoint
class ProgramsByChannelFragment : Hilt_ProgramsByChannelFragment() {

    private val viewModel: ProgramsByChannelViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle owner is destroyed, which for a
        // fragment is its view lifecycle, so it is not tied to window detach.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            StilTheme {
                ProgramsByChannelView(
                    onBackPressed = { activity?.onBackPressed() },
                    channels = viewModel.channels,
                    localChannel = viewModel.localChannel,
                    onNavigateChannel = { viewModel.navigateOpenChannel(it) },
                    onSelectLocalChannel = { viewModel.navigateSelectP4Channel() }
                )
            }
        }
    }
}

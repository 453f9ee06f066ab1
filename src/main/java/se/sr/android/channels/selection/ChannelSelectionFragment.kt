/*
 * Shows a Compose list of channels to pick from, titled and illustrated by the view model's
 * selection variant. The selectable channels come from a view model flow that is collected only
 * while the lifecycle is at least started. Picking a channel passes it to setSelection and then
 * closes the fragment. Exit closes it without a selection. Every resume tracks the screen.
 */
package se.sr.android.channels.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.selection.SelectionRowView
import se.sr.domain.models.channel.Channel
import se.sr.android.channels.R
import se.sr.repo.messages.ChannelSelection

/**
 * Fragment for selecting a channel.
 */
@AndroidEntryPoint
class ChannelSelectionFragment : Hilt_ChannelSelectionFragment() {

    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes
     * while the fragment is kept.
     */
    private val viewModel: ChannelSelectionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A ComposeView is returned in place of an inflated layout, and all of the UI is drawn
        // inside setContent.
        return ComposeView(requireContext()).apply {
            setContent {
                StilTheme {

                    // Variants ALARM_SELECTION_ID and P4_SELECTION_ID pick their own titles; any
                    // other value falls back to the channel selection title.
                    val title = when (viewModel.selectionVariant) {
                        ChannelSelection.ALARM_SELECTION_ID -> stringResource(R.string._3092_alarm_what_time)
                        ChannelSelection.P4_SELECTION_ID -> stringResource(R.string._3069_alarm_wake_up_to)
                        else -> getString(R.string._3059_alarm_selection_your_channel)
                    }
                    // Only variant P4_SELECTION_ID shows an illustration; every other variant
                    // passes null, so no picture is drawn.
                    val picture = when (viewModel.selectionVariant) {
                        ChannelSelection.P4_SELECTION_ID -> stringResource(R.string._3070_alarm_wake_up_to_illustrations)
                        else -> null
                    }
                    val clear = getString(R.string._2240_clear)

                    // Get live selectable data
                    val selectable = viewModel.selectable
                        .collectAsStateWithLifecycle().value

                    // Row view with callback
                    val callback = remember {
                        { channel: Channel ->
                            viewModel.setSelection(channel)
                            // The channel is handed to the view model before closing, so the
                            // selection is set even though the fragment is on its way out.
                            closeFragment()
                        }
                    }

                    // Clear callback
                    val clearCallback: (() -> Unit) = remember {{ closeFragment() }}

                    // Setup the view
                    SelectionRowView(
                        title = title,
                        errorText = clear,
                        infoText = picture,
                        selections = selectable,
                        onSelected = callback,
                        onExitPressed = clearCallback,
                    )
                }
            }
        }
    }

    /**
     * Runs on every resume, so coming back to this screen from another screen or from the
     * background sends the screen event again.
     */
    override fun onResume() {
        super.onResume()
        // Track the screen
        viewModel.trackScreen()
    }

    /** Finish the fragment */
    private fun closeFragment() {
        // When the fragment is detached, activity is null and nothing happens; otherwise the
        // activity's back press is what closes it.
        activity?.let { activityParent ->
            activityParent.onBackPressed()
        }
    }

    companion object {
        /**
         * Key under which newInstance stores the selection id in the arguments bundle.
         */
        const val CHANNEL_SELECTION_FRAGMENT = "ChannelSelectionFragment"

        /**
         * Instantiate a new fragment
         *
         * @param selectionId Id stored in the fragment arguments
         */
        fun newInstance(selectionId: Int): ChannelSelectionFragment {
            // Arguments set here are kept by the framework when the fragment is recreated, which
            // constructor parameters would not be.
            return ChannelSelectionFragment().apply {
                arguments = Bundle().apply {
                    putInt(CHANNEL_SELECTION_FRAGMENT, selectionId)
                }
            }
        }
    }
}

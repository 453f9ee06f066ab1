/*
 * Hosts the tableau screen as a Compose view drawn from the view model's state, and collects the
 * view model's one-off actions for navigation. Callbacks from the composable go to the view model.
 * The actions it emits pass to TableauActionCollector, which turns them into navigation requests.
 * newInstance stores the initial data in the arguments under TABLEAU_DATA_IDENTIFIER.
 */
package se.sr.android.tableau

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import se.sr.android.tableau.composables.TableauChannelView
import se.sr.designsystem.StilTheme

@AndroidEntryPoint
class TableauFragment : Hilt_TableauFragment() {

    /**
     * Scoped to this fragment, so the view model survives configuration changes but not removal of
     * the fragment.
     */
    private val viewModel by viewModels<TableauViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launching in onCreate starts one loop per fragment instance, so a recreated view does
        // not start a second collector.
        lifecycleScope.launch {
            // Collection stops when the fragment falls below STARTED and restarts when it returns,
            // so navigation actions are only handled while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.action.collect(TableauActionCollector)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).also { composeView ->
        composeView.setContent {
            StilTheme {
                // Back is handed to the host activity and does nothing if the fragment is
                // detached.
                TableauChannelView(
                    viewModel.showOnlyEpisodesForDate,
                    viewModel.currentDate,
                    viewModel.channel,
                    viewModel.uiState,
                    onBackPressed = { activity?.onBackPressed() },
                    onPlay = { viewModel.playChannel() },
                    onOpen = { id -> viewModel.open(id) },
                    onOpenTableauPage = { date -> viewModel.openOtherTableauPage(date) },
                    currentLiveItem = viewModel.currentLiveItem,
                    playerState = viewModel.playerState
                )
            }
        }
    }

    companion object {
        const val TABLEAU_DATA_IDENTIFIER = "tableau_data_identifier"
        /**
         * bundleOf throws IllegalArgumentException if the identifier's type cannot be stored in a
         * Bundle.
         */
        fun newInstance(identifier: TableauViewModel.TableauInitialData): TableauFragment = TableauFragment().apply {
            arguments = bundleOf(
                    TABLEAU_DATA_IDENTIFIER to identifier
            )
        }
    }
}

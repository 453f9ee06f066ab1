/*
 * Shows the start-page choice screen as a Compose selection list fed by the view model's
 * selectable flow. Picking a row saves it through the view model and then closes the screen. The
 * exit action closes it without saving. The list re-renders whenever the flow emits.
 */
package se.sr.android.mypage.startpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.selection.SelectionRowView

@AndroidEntryPoint
class StartPageSelectionFragment : Hilt_StartPageSelectionFragment() {

    private val viewModel: StartPageSelectionViewModel by viewModels()

    /**
     * Closes the screen by calling the host activity's back handling. If the fragment is detached,
     * activity is null and nothing happens.
     */
    private fun closeFragment() {
        activity?.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            StilTheme {
                // The rows are empty until the view model's first emission.
                SelectionRowView(
                    title = stringResource(R.string.mypage_settings_selection_startpage_title),
                    errorText = "",
                    infoText = getString(R.string.mypage_settings_selection_startpage_disclaimer),
                    selections = viewModel.selectable.collectAsStateWithLifecycle().value,
                    onSelected = {
                        viewModel.setSelectedStartPage(it)
                        closeFragment()
                    },
                    onExitPressed = {
                        closeFragment()
                    }
                )
            }
        }
    }

}

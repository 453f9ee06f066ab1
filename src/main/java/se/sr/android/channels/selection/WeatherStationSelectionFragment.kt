/*
 * Hosts a Compose screen listing the view model's selectable weather stations with confirm and
 * cancel buttons. Confirming an entry hands it to the view model, then closes the screen through
 * the host activity's back press; cancelling only closes it. newInstance stores a channel id in
 * the fragment's arguments bundle.
 */
package se.sr.android.channels.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.selection.SelectionRowView

@AndroidEntryPoint
class WeatherStationSelectionFragment : Hilt_WeatherStationSelectionFragment() {

    val viewModel: WeatherStationSelectionViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            StilTheme {
                val positiveButtonText = stringResource(R.string.navigation_selection_button)
                val cancelButtonText = stringResource(R.string.navigation_back)
                val eventText = getString(R.string.weather_title)
                // The list recomposes whenever selectable emits, and collection pauses while the
                // fragment's lifecycle is below started.
                val channels by viewModel.selectable.collectAsStateWithLifecycle()

                SelectionRowView(
                    positiveButtonText,
                    eventText,
                    cancelButtonText,
                    channels,
                    {
                        // The choice is stored before the back press, so it reaches the view model
                        // before the screen is dismissed.
                        viewModel.setWeatherStation(it)
                        closeFragment()
                    },
                    { closeFragment() }
                )
            }
        }
    }

    fun closeFragment() {
        // Does nothing when the fragment is detached, because activity is then null.
        activity?.onBackPressed()
    }

    companion object {

        fun newInstance(channelId: Int) = WeatherStationSelectionFragment().apply {
            arguments = Bundle().apply {
                putInt(WEATHER_SELECTION_CHANNEL_ID, channelId)
            }
        }

        /**
         * This is the key under which newInstance stores the channel id, so code that reads the
         * arguments must use this constant.
         */
        const val WEATHER_SELECTION_CHANNEL_ID = "WeatherSelectionFragment"
    }
}

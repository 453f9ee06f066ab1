/*
 * Shows a Compose screen: onCreateView returns a ComposeView drawing ByChannelView inside
 * StilTheme, whose back callback goes to closeFragment and on to the host activity's back
 * handling.
 */
package se.sr.android.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import se.sr.android.categories.composables.ByChannelView
import se.sr.designsystem.StilTheme

/**
 * Hilt generates the Hilt_ProgramsByChannelFragment base class this fragment extends.
 */
@AndroidEntryPoint
class ProgramsByChannelFragment : Hilt_ProgramsByChannelFragment() {

    companion object {
        fun newInstance(
        ): ProgramsByChannelFragment {
            val args = Bundle()
            val fragment = ProgramsByChannelFragment()
            fragment.arguments = args
            return fragment
        }
    }

    internal fun closeFragment() {
        // If the fragment is detached, activity is null and nothing happens.
        this.activity?.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val activity = requireContext()
        return ComposeView(activity).apply {
            setContent {
                StilTheme {
                    ByChannelView(onBackPressed = { closeFragment() })
                }
            }
        }
    }
}

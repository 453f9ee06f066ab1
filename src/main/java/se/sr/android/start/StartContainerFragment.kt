/*
 * Hosts the start screen by inflating a layout with a child container and swapping in either a
 * webview start fragment or a native start fragment whenever the view model publishes a load
 * action. The view model makes the choice, and this fragment only observes the action with the
 * view lifecycle and replaces the child fragment. On every resume it notifies the view model so
 * that a fallback can be retried.
 */
package se.sr.android.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import se.sr.android.R
import se.sr.android.start.webview.StartWebViewFragment

/**
 * Container fragment that, depending on the remote config and the start page configuration
 * coming from start.api, loads either StartNativeFragment or StartWebViewFragment.
 */
class StartContainerFragment : Hilt_StartContainerFragment() {
    private val viewModel: StartContainerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_start_container, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Each resume lets the view model repeat the start page config request, but only while its
        // current action is the native fallback.
        viewModel.fragmentResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, and
        // LiveData delivers its latest action to a recreated view, so the matching child fragment
        // is placed again.
        viewModel.loadStartPageAction.observe(viewLifecycleOwner) { action ->
            when (action) {
                is StartContainerViewModel.LoadStartPageAction.LoadWebViewFragment -> {
                    childFragmentManager.commit {
                        replace(
                            R.id.start_fragment_container,
                            StartWebViewFragment.newInstance(action.url, action.updateIntervalInMinutes)
                        )
                    }
                }
                is StartContainerViewModel.LoadStartPageAction.LoadNativeFragment -> {
                    childFragmentManager.commit {
                        replace(
                            R.id.start_fragment_container,
                            StartNativeFragment.newInstance()
                        )
                    }
                }
                is StartContainerViewModel.LoadStartPageAction.LoadNativeFragmentDueToFallback -> {
                    // This shows the same native fragment as LoadNativeFragment, and the separate
                    // action matters only to the view model, which uses it to decide whether to
                    // retry.
                    childFragmentManager.commit {
                        replace(
                            R.id.start_fragment_container,
                            StartNativeFragment.newInstance()
                        )
                    }
                }
            }
        }
    }
}

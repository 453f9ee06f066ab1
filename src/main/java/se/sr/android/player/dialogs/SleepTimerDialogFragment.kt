/*
 * Shows the sleep-timer options in a list and closes itself when its view model signals dismissal.
 * The view model's option list is pushed into an adapter that lives as long as the fragment. Both
 * observers use viewLifecycleOwner, so they stop when the view is destroyed. The binding exists
 * only between onCreateView and onDestroyView.
 */
package se.sr.android.player.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.sr.android.databinding.BottomViewPlayerBinding

@AndroidEntryPoint
class SleepTimerDialogFragment : Hilt_SleepTimerDialogFragment() {

    private var _binding: BottomViewPlayerBinding? = null
    /**
     * Throws IllegalStateException if used outside the view's lifetime.
     */
    private val binding get() = checkNotNull(_binding)

    private val viewModel by viewModels<SleepTimerDialogViewModel>()
    private val adapter = BottomDialogAdapter()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BottomViewPlayerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter outlives the view, so it is detached before the binding is dropped.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter

        viewModel.sleepTimerOptions.observe(viewLifecycleOwner) { sleepTimeOption ->
            adapter.update(sleepTimeOption)
        }

        viewModel.dismissEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { if (it) dismiss() }
        }


    }


    companion object {
        val TAG: String = SleepTimerDialogFragment::class.java.simpleName
    }
}

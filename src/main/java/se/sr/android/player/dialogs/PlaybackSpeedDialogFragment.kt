/*
 * Shows the playback speed choices as a bottom sheet list backed by a Hilt-provided view model.
 * The view is inflated through view binding, and the list adapter is attached once the view
 * exists. Two observers tie the fragment to the view model: each new option list replaces the
 * adapter's rows, and a one-time dismiss event closes the dialog.
 */
package se.sr.android.player.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.sr.android.databinding.BottomViewPlayerBinding

/**
 * Dialog fragment to show available playback speed alternatives.
 */
@AndroidEntryPoint
class PlaybackSpeedDialogFragment : Hilt_PlaybackSpeedDialogFragment() {

    private val viewModel: PlaybackSpeedDialogViewModel by viewModels<PlaybackSpeedDialogViewModel>()
    private val adapter = BottomDialogAdapter()
    private var _binding: BottomViewPlayerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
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
        viewModel.playbackSpeedOptions.observe(this.viewLifecycleOwner) { playbackSpeeds ->
            adapter.update(playbackSpeeds)
        }
        viewModel.dismissEvent.observe(this.viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { shouldDismiss ->
                if (shouldDismiss) {
                    dismiss()
                }
            }
        }
    }

    companion object {
        val TAG: String = PlaybackSpeedDialogFragment::class.java.simpleName
    }
}

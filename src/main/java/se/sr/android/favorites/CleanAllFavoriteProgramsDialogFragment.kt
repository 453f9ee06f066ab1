/*
 * Dialog that lists the view model's options in a recycler view and closes itself when the view
 * model signals. The binding exists only between onCreateView and onDestroyView, and onViewCreated
 * wires it up. Option lists from the view model's LiveData are pushed into the adapter. A dismiss
 * event is consumed once and leads to dismiss().
 */
package se.sr.android.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.sr.android.databinding.BottomViewPlayerBinding
import se.sr.android.player.dialogs.BottomDialogAdapter

@AndroidEntryPoint
class CleanAllFavoriteProgramsDialogFragment : Hilt_CleanAllFavoriteProgramsDialogFragment() {

    private val viewModel: CleanAllFavoriteProgramsViewModel by viewModels()
    private val adapter = BottomDialogAdapter()
    private var _binding: BottomViewPlayerBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomViewPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field that outlives the view, so it is detached before the
        // binding is dropped, which clears the recycler view's reference to it.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        viewModel.options.observe(viewLifecycleOwner) { options ->
            adapter.update(options)
        }

        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            // Dismisses only when the content is non-null and true; a null result from
            // getContentIfNotHandled does nothing.
            it.getContentIfNotHandled()?.let { shouldDismiss ->
                if (shouldDismiss) {
                    dismiss()
                }
            }
        }
    }
}

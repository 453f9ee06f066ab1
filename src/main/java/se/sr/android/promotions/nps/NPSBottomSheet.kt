/*
 * Shows the NPS survey as a Hilt-injected bottom sheet whose UI is a Compose dialog inside an
 * inflated view binding. onCreateView inflates the binding, and onViewCreated then reports the
 * dialog as seen and mounts the Compose content. The dialog's cancel and send callbacks go to
 * NPSViewModel. The sheet closes itself when the view model's dismiss flow emits true, so closing
 * is driven by view model state rather than by the buttons directly.
 */
package se.sr.android.promotions.nps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import se.sr.android.R
import se.sr.android.databinding.BottomsheetBinding
import se.sr.android.promotions.nps.composables.NPSDialog
import se.sr.designsystem.StilTheme

@AndroidEntryPoint
class NPSBottomSheet : Hilt_NPSBottomSheet() {

    private var _binding: BottomsheetBinding? = null
    /**
     * Throws NullPointerException while _binding is null, so it may only be read after
     * onCreateView has assigned it.
     */
    private val binding get() = _binding!!

    private val npsViewModel: NPSViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view reports the dialog as seen again.
        npsViewModel.dialogSeen()

        binding.composeView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the dialog's
            // composition ends when the view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                StilTheme {
                    NPSDialog(
                        title = stringResource(id = R.string.nps_dialog_title),
                        explanation = stringResource(id = R.string.nps_dialog_message),
                        cancel = stringResource(id = R.string.nps_dialog_dismiss),
                        send = stringResource(id = R.string.feedback_headline),
                        error = stringResource(id = R.string.feedback_text),
                        onCancel = { npsViewModel.cancel() },
                        onSend = { message ->
                            npsViewModel.send(message)
                        }
                    )
                }
            }
        }

        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED; it is cancelled on stop
            // and restarted on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only a true value closes the sheet; false emissions are ignored.
                npsViewModel.dismiss.collect { dismiss ->
                    if (dismiss) dismiss()
                }
            }
        }
    }

    companion object {
        const val TAG = "NPSBottomSheet"
    }
}

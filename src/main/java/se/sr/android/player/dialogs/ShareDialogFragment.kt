/*
 * Shows a share dialog for a player segment that offers a plain share and a share from a given
 * timestamp. The timestamp arrives through the fragment arguments or the saved state and is handed
 * both to the view model and to the click handler. The view model's segment flow fills in the
 * buttons, and each share event starts an intent and closes the dialog.
 */
package se.sr.android.player.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import se.sr.android.R
import se.sr.android.databinding.ShareViewPlayerBinding
import se.sr.domain.models.player.PlayableSegment

@AndroidEntryPoint
class ShareDialogFragment : Hilt_ShareDialogFragment() {
    internal val viewModel: ShareDialogViewModel by viewModels()

    private var _binding: ShareViewPlayerBinding? = null
    private val binding get() = _binding!!

    private var timestamp: Long? = null

    companion object {
        val TAG: String = ShareDialogFragment::class.java.simpleName
        const val TIMESTAMP: String = "timestamp"

        /**
         * Stores the timestamp in the arguments so that onCreateView can read it back, including
         * when the system recreates the fragment.
         */
        fun newInstance(timestamp: Long): ShareDialogFragment {
            val args = Bundle().also {
                it.putLong(TIMESTAMP, timestamp)
            }
            return ShareDialogFragment().also {
                it.arguments = args
            }
        }
    }

    /**
     * Both buttons call the same view model method. The plain share passes only the segment, while
     * the second button also passes the stored timestamp field.
     */
    internal fun setOptions(segment: PlayableSegment) {
        binding.share.text = resources.getString(R.string.COMP_PLAYER_SHARE)
        binding.share.setOnClickListener {
            viewModel.onShareFromTimestampClicked(segment)
        }

        binding.shareTimestamp.text =
            String.format(
                resources.getString(R.string.COMP_PLAYER_SHARE_FROM),
                viewModel.getFormattedTimestamp(segment)
            )

        binding.shareTimestamp.setOnClickListener {
            viewModel.onShareFromTimestampClicked(segment, timestamp)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED, after onCreateView has
            // set the binding. It is cancelled below that state and restarted on return, so a new
            // segment emission rebinds the buttons.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.segment.collect {
                        setOptions(it)
                    }
                }

                launch {
                    // Each share event opens its intent and then dismisses the dialog, so one
                    // click leads to one share.
                    viewModel.shareEvent.collect {
                        startActivity(it.asShareIntent())
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Saved state takes priority over the arguments. If the arguments lack the key, getLong
        // yields 0, which then becomes the timestamp.
        if (savedInstanceState != null && savedInstanceState.containsKey(TIMESTAMP)) {
            timestamp = savedInstanceState.getLong(TIMESTAMP)
            viewModel.setTimestamp(savedInstanceState.getLong(TIMESTAMP))
        } else if (arguments != null) {
            arguments?.let {
                timestamp = it.getLong(TIMESTAMP)
                viewModel.setTimestamp(it.getLong(TIMESTAMP))
            }
        }

        _binding = ShareViewPlayerBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view; binding must not be
        // read after this point.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init()
    }
}

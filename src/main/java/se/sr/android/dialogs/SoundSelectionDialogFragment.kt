/*
 * Shows a cancellable list dialog for choosing a sound, with SoundSelectionDialogPresenter
 * supplying the rows. The presenter is fetched and attached in onCreate, before any view exists,
 * and passes rows through setData to the adapter created in onViewCreated. A row tap runs the
 * item's action, then reaches onClick through the holder and adapter callbacks and dismisses the
 * dialog. The binding is only valid between onCreateView and onDestroyView, and onResume sizes the
 * window to match the orientation.
 */
package se.sr.android.dialogs

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import se.sr.android.R
import se.sr.android.databinding.DialogListFragmentBinding
import se.sr.android.utils.extensions.getPresenter

/**
 * For selecting the sound.
 */
class SoundSelectionDialogFragment : DialogFragment(), ISelectionDialogView, SelectionDialogListAdapter.Callback {

    // -------------------------------------------
    // Public exports, available after onCreate.
    // -------------------------------------------

    lateinit var presenter: SoundSelectionDialogPresenter

    // --------------------------------------
    // Private members.
    // --------------------------------------

    /**
     * For binding ui elements to.
     */
    private var _binding: DialogListFragmentBinding? = null

    /**
     * The binding for accessing the views in
     * the layout for this fragment.
     */
    private val binding get() = _binding!!

    /**
     * For displaying the list items.
     */
    private lateinit var viewAdapter: SelectionDialogListAdapter

    /**
     * For making the view.
     */
    private lateinit var viewLayoutManager: LinearLayoutManager


    /**
     * requireContext throws if the fragment is not attached.
     */
    override fun getColor(resourceId: Int): Int = ContextCompat.getColor(requireContext(), resourceId)

    override fun getTextArray(id: Int): Array<CharSequence> = resources.getTextArray(id)

    /**
     * Runs after the tapped item's action; if there is no dialog, it does nothing.
     */
    override fun onClick() {
        dialog?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tries the saved state first, then the arguments, then Bundle.EMPTY, so the presenter
        // never gets null; on first show the saved state is null and the empty bundle from
        // newInstance is used.
        var data = savedInstanceState
        if (data == null) {
            data = arguments
            if (data == null) {
                data = Bundle.EMPTY
            }
        }

        presenter = getPresenter(SoundSelectionDialogPresenter::class.java)
        presenter.attachToView(this, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogListFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view tree isn't held after destruction; any binding access after this
        // throws through the !! getter.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the size is applied again after a rotation; getDimension gives
        // pixels as a float, and toInt truncates them.
        if (resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
            dialog?.window?.setLayout(resources.getDimension(R.dimen.dialog_fragment_width_land).toInt(), resources.getDimension(R.dimen.dialog_fragment_height_land).toInt())
        } else {
            dialog?.window?.setLayout(resources.getDimension(R.dimen.dialog_fragment_width).toInt(), resources.getDimension(R.dimen.dialog_fragment_height).toInt())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The only button cancels by dismissing without a selection.
        binding.listDialogButton.text = getString(R.string.button_cancel)

        binding.listDialogButton.setOnClickListener {
            dialog?.dismiss()
        }

        // The fragment is passed as the adapter's Callback, which routes row taps to onClick.
        viewAdapter = SelectionDialogListAdapter(this)
        viewLayoutManager = LinearLayoutManager(context)

        binding.listDialogRecyclerView.apply {
            layoutManager = viewLayoutManager
            adapter = viewAdapter
        }
    }

    /**
     * For setting the items to display.
     *
     * @param data The data to display.
     */
    override fun setData(data: List<SelectionDialogItem>) {
        // viewAdapter is lateinit, so this works only after onViewCreated has run.
        viewAdapter.setData(data)
    }

    /**
     * For making it easy to use this fragment.
     */
    companion object {
        /**
         * Builds the fragment with an empty argument bundle, shown as a dialog that the user can
         * cancel.
         */
        fun newInstance(): SoundSelectionDialogFragment {
            val data = Bundle()
            val fragment = SoundSelectionDialogFragment()
            fragment.showsDialog = true
            fragment.isCancelable = true
            fragment.arguments = data

            return fragment
        }
    }
}

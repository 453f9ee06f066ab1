/*
 * Dialog showing a list of selectable items supplied by SelectionDialogPresenter. newInstance
 * stores the selection type's ordinal in the arguments, and onCreate hands that bundle to the
 * presenter, which builds the items and pushes them back through setData. The fragment owns the
 * RecyclerView and its adapter, and dismisses itself on cancel or when the adapter reports a
 * click.
 */
package se.sr.android.dialogs

import android.content.res.Configuration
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

class SelectionDialogFragment : DialogFragment(), ISelectionDialogView, SelectionDialogListAdapter.Callback {

    private var _binding: DialogListFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var viewAdapter: SelectionDialogListAdapter
    private lateinit var viewLayoutManager: LinearLayoutManager

    lateinit var presenter: SelectionDialogPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved-state bundle takes precedence over the arguments; with Bundle.EMPTY, getInt
        // returns 0, which is the ordinal of SOUND_QUALITY_SELECTION.
        val arguments = savedInstanceState ?: arguments ?: Bundle.EMPTY
        presenter = getPresenter(SelectionDialogPresenter::class.java)
        // Attaches before any views exist, so the presenter must not call setData until
        // onViewCreated has created the adapter.
        presenter.attachToView(this, arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            listDialogButton.text = getString(R.string.button_cancel)
            listDialogButton.setOnClickListener {
                dialog?.dismiss()
            }
        }

        viewAdapter = SelectionDialogListAdapter(this)
        viewLayoutManager = LinearLayoutManager(context)

        binding.listDialogRecyclerView.apply {
            layoutManager = viewLayoutManager
            adapter = viewAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Sizing happens here because the dialog's window exists by onResume, and it is reapplied
        // on every resume, so it follows the current orientation.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            dialog?.window?.setLayout(
                resources.getDimension(R.dimen.dialog_fragment_width_land).toInt(),
                resources.getDimension(R.dimen.dialog_fragment_height_land).toInt())
        else dialog?.window?.setLayout(
            resources.getDimension(R.dimen.dialog_fragment_width).toInt(),
            resources.getDimension(R.dimen.dialog_fragment_height).toInt())
    }

    /**
     * viewAdapter is lateinit, so a call before onViewCreated throws.
     */
    override fun setData(data: List<SelectionDialogItem>) {
        viewAdapter.setData(data)
    }

    override fun getColor(resourceId: Int): Int = ContextCompat.getColor(requireContext(), resourceId)

    override fun getTextArray(id: Int): Array<CharSequence> = resources.getTextArray(id)

    /**
     * Yields Unit whether or not a dialog is showing.
     */
    override fun onClick() = dialog?.dismiss() ?: Unit

    companion object {
        const val KEY_SELECTION_TYPE = "Key selection type"

        fun newInstance(type: SelectionDialogPresenter.Companion.Type): SelectionDialogFragment {
            // Only the ordinal is stored, so reordering Type changes which selection an existing
            // bundle selects.
            val bundle = Bundle().apply { putInt(KEY_SELECTION_TYPE, type.ordinal) }

            return SelectionDialogFragment().apply {
                showsDialog = true
                isCancelable = true
                setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_AppCompat_Dialog)
                arguments = bundle
            }
        }
    }
}

package se.sr.android.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import se.sr.android.databinding.SelectDialogListItemBinding

/**
 * Handles the list and its ui for the selection dialog.
 *
 * @param callback For calling back that we are done.
 */
class SelectionDialogListAdapter(val callback: Callback) : RecyclerView.Adapter<SelectDialogListHolder>(), SelectDialogListHolder.Callback {

    /**
     * An interface for passing back.
     */
    interface Callback {
        /**
         * For passing back that a selection was made.
         */
        fun onClick()
    }

    /**
     * The list to show.
     */
    private val items = mutableListOf<SelectionDialogItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectDialogListHolder {
        val binding = SelectDialogListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The adapter passes itself as the holder callback and forwards clicks to its own
        // callback.
        return SelectDialogListHolder(binding, this)
    }

    override fun onBindViewHolder(holder: SelectDialogListHolder, position: Int) {
        val item = items[position]

        // Only the last row drops its bottom divider; with one item, that item is both first and
        // last.
        val shouldDimGap = position == items.size - 1

        if (shouldDimGap) {
            holder.bind(item, true)
        } else {
            holder.bind(item)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Forwards the holder click on to the owner, which dismisses the dialog.
     */
    override fun onClick() {
        callback.onClick()
    }

    /**
     * For adding data to the list.
     *
     * @param data The data to display.
     */
    fun setData(data: List<SelectionDialogItem>) {
        // The list is replaced, not appended; no notify call follows, so the rows shown update
        // only on the next layout pass.
        items.clear()
        items.addAll(data)
    }
}

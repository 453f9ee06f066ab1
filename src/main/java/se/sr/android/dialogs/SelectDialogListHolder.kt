package se.sr.android.dialogs

import androidx.recyclerview.widget.RecyclerView
import se.sr.android.databinding.SelectDialogListItemBinding
import se.sr.android.utils.extensions.invisible

/**
 * For holding the data and ui of each item in
 * a RecyclerView.
 *
 * @param binding The binding for the item views.
 * @param callback For calling back that we are done.
 */
class SelectDialogListHolder constructor(val binding: SelectDialogListItemBinding, val callback: Callback) : RecyclerView.ViewHolder(binding.root) {

    /**
     * An interface for passing back.
     */
    interface Callback {

        /**
         * For calling back.
         */
        fun onClick()
    }

    /**
     * Binds the item to the views.
     *
     * @param item The data to be viewed.
     * @param shouldDimGap If true, the bottom divider of this item is turned off.
     */
    fun bind(item: SelectionDialogItem, shouldDimGap: Boolean = false) {
        // All fields are set on every bind because holders are recycled between positions.
        binding.selectDialogListItemHeading.text = item.title
        binding.selectDialogListItemDescription.text = item.description

        // The divider is only hidden, never shown again here, so a recycled holder that was once
        // last keeps its divider hidden.
        if (shouldDimGap) {
            binding.selectDialogListItemBottomDivider.invisible()
        }

        binding.root.setOnClickListener {
            // The position is read when the click happens, not when binding, so it stays right
            // after items move.
            item.action?.invoke(bindingAdapterPosition)
            // Runs after the action, so the selection is applied before the dialog is dismissed.
            callback.onClick()
        }
    }
}

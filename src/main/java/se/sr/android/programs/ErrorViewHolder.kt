/*
 * Makes an error row clickable by running the item's click action, and ignores any item that is
 * not an ErrorItem.
 */
package se.sr.android.programs

import se.sr.android.databinding.ListItemErrorBinding

class ErrorViewHolder(
    val binding: ListItemErrorBinding
) : ProgramAdapterViewHolder(binding.root) {

    override fun bind(listItemViewData: ProgramAdapterItem) {
        (listItemViewData as? ProgramAdapterItem.ErrorItem)?.let {
            binding.root.setOnClickListener { listItemViewData.clickAction() }
        }
    }

}

/*
 * Shows a LoadingItem's text in the loading row; any other item type is skipped, so the row keeps
 * its previous text.
 */
package se.sr.android.programs

import se.sr.android.databinding.ListItemLoadingBinding

class LoadingViewHolder(
    val binding: ListItemLoadingBinding
) : ProgramAdapterViewHolder(binding.root) {

    override fun bind(listItemViewData: ProgramAdapterItem) {
        (listItemViewData as? ProgramAdapterItem.LoadingItem)?.let {
            binding.loadingItemText.text = listItemViewData.text
        }
    }

}

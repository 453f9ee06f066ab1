package se.sr.android.tableau.viewholders

import se.sr.android.databinding.ItemLinkTextAndActionBinding
import se.sr.android.tableau.items.DateHeaderItemViewModel
import se.sr.android.tableau.items.TableauListItem
import se.sr.android.utils.extensions.gone

class DateViewHolder(val binding: ItemLinkTextAndActionBinding) : TableauViewHolder(binding.root) {

    /**
     * Non-date items are ignored, so a recycled view keeps whatever it showed before.
     */
    override fun bind(tableauListItem: TableauListItem) {
        if (tableauListItem is DateHeaderItemViewModel) {
            binding.linkTitle.text = tableauListItem.title
            binding.root.setOnClickListener { tableauListItem.click() }
            // The trailing icon is hidden on every bind, and nothing here makes it visible again.
            binding.linkIcon.gone()
        }
    }
}

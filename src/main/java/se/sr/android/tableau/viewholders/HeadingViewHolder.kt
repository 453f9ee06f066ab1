/*
 * Shows a heading row's title in the divider text view and applies the row's caps setting.
 */
package se.sr.android.tableau.viewholders

import se.sr.android.databinding.ListItemHeadingBinding
import se.sr.android.tableau.items.TableauHeaderItemViewModel
import se.sr.android.tableau.items.TableauListItem

class HeadingViewHolder(val binding: ListItemHeadingBinding) : TableauViewHolder(binding.root) {

    override fun bind(tableauListItem: TableauListItem) {
        if (tableauListItem is TableauHeaderItemViewModel) {
            binding.episodeDividerText.text = tableauListItem.title
            // This is set on every bind because a recycled view may carry an earlier value.
            binding.episodeDividerText.isAllCaps = tableauListItem.isAllCaps
        }
    }
}

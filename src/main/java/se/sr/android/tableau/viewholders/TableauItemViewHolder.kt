/*
 * Fills the plain tableau row with start time, title and description, and sends any tap on the row
 * to the item's click().
 */
package se.sr.android.tableau.viewholders

import se.sr.android.databinding.TableauItemLayoutBinding
import se.sr.android.tableau.items.TableauItemViewModel
import se.sr.android.tableau.items.TableauListItem

class TableauItemViewHolder(val binding: TableauItemLayoutBinding) : TableauViewHolder(binding.root) {
    override fun bind(tableauListItem: TableauListItem) {
        // Any item of another type is skipped without clearing the views, so a mismatched holder
        // shows stale content.
        if (tableauListItem is TableauItemViewModel) {
            binding.tableauBroadcastTime.text = tableauListItem.startTime
            binding.tableauTitle.text = tableauListItem.title
            binding.tableauDescription.text = tableauListItem.description

            binding.root.setOnClickListener { tableauListItem.click() }
        }
    }
}

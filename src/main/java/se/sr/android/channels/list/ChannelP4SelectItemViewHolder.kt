/*
 * Binds the P4 selection row, which only forwards a row tap to the view data's selection callback;
 * other view data types leave it untouched.
 */
package se.sr.android.channels.list

import se.sr.android.databinding.ChannelP4SelectListItemBinding
import se.sr.android.lists.BindableListViewHolder
import se.sr.android.views.lists.ListItemViewData

class ChannelP4SelectItemViewHolder(
    val binding: ChannelP4SelectListItemBinding,
) : BindableListViewHolder(binding.root) {

    override fun bind(viewData: ListItemViewData) {
        if (viewData is ListItemViewData.ChannelP4SelectViewData) {
            binding.root.setOnClickListener {
                viewData.onChannelSelectionClicked.invoke()
            }
        }
    }
}

/*
 * Shows a channel heading row, filling its header and button texts and making a tap anywhere on
 * the row run the item's action.
 */
package se.sr.android.lists

import se.sr.android.databinding.CarouselLocalChannelHeaderItemBinding
import se.sr.android.views.lists.ListItemViewData

class ChannelHeadingViewHolder(val binding: CarouselLocalChannelHeaderItemBinding) : BindableListViewHolder(binding.root) {
    override fun bind(viewData: ListItemViewData) {
        // Other view data kinds leave the views untouched.
        if (viewData is ListItemViewData.ChannelHeadingViewData) {
            binding.moduleHeader.text = viewData.title
            binding.showAllAction.text = viewData.buttonTitle
            binding.root.setOnClickListener { viewData.action.invoke() }
        }
    }
}

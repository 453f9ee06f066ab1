/*
 * Extends the shared list adapter with the channel screen's row types, creating each holder from
 * its inflated binding.
 */
package se.sr.android.channels.list

import android.view.LayoutInflater
import android.view.ViewGroup
import se.sr.android.databinding.CarouselLocalChannelHeaderItemBinding
import se.sr.android.databinding.ChannelListItemBinding
import se.sr.android.databinding.ChannelP4SelectListItemBinding
import se.sr.android.lists.BindableListViewHolder
import se.sr.android.lists.ChannelHeadingViewHolder
import se.sr.android.structure.adapters.ListAdapter

class ChannelsAdapter : ListAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Type 8 creates a channel row, 9 the P4 selection row and 26 a channel heading; any other
        // type falls back to the base adapter.
        return when (viewType) {
            8 -> ChannelItemViewHolder(ChannelListItemBinding.inflate(inflater, parent, false))
            9 -> ChannelP4SelectItemViewHolder(ChannelP4SelectListItemBinding.inflate(inflater, parent, false))
            26 -> ChannelHeadingViewHolder(CarouselLocalChannelHeaderItemBinding.inflate(inflater, parent, false))

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}

/*
 * Builds list rows for extra broadcasts. Rows of view type 11 get an ExtraBroadcastViewHolder over
 * a newly inflated item layout, and every other type falls back to the base ListAdapter.
 */
package se.sr.android.channels.extrabroadcasts

import android.view.LayoutInflater
import android.view.ViewGroup

import se.sr.android.databinding.ExtraBroadcastItemLayoutBinding
import se.sr.android.lists.BindableListViewHolder
import se.sr.android.structure.adapters.ListAdapter
import se.sr.android.views.lists.ListItemViewData

class ExtraBroadcastAdapter : ListAdapter() {
    /**
     * Runs the base binding first, then binds the item at this position, which must be a
     * ListItemViewData or the cast throws.
     */
    override fun onBindViewHolder(holder: BindableListViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(items[position] as ListItemViewData)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableListViewHolder =
        // 11 is the view type of extra broadcast items
        if (viewType == 11) {
            val binding = ExtraBroadcastItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ExtraBroadcastViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
}

/*
 * Shows one search string as a single text row and reports taps on that text, by binding-adapter
 * position, to its callbacks.
 */
package se.sr.android.search

import androidx.compose.runtime.internal.StabilityInferred

import se.sr.android.databinding.SimpleListItemBinding
import se.sr.android.lists.BindableListViewHolder
import se.sr.android.views.lists.ListItemViewData

@StabilityInferred(parameters = 0)
class SearchItemViewHolder(val binding: SimpleListItemBinding) :
    BindableListViewHolder(binding.root) {
    var callbacks: Callbacks? = null

    init {
        // The listener is set once; the position is read at click time, so it tracks moves and may
        // be NO_POSITION.
        binding.simpleListText.setOnClickListener {
            callbacks?.onSearchItemClick(bindingAdapterPosition)
        }
    }

    override fun bind(viewData: ListItemViewData) {
        // Any other view data leaves the text as it was.
        if (viewData is ListItemViewData.SearchEntryViewData) {
            binding.simpleListText.text = viewData.searchString
        }
    }

    interface Callbacks {
        fun onSearchItemClick(position: Int)
    }

}

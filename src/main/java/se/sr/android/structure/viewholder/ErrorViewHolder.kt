/*
 * Binds an error row so that a tap anywhere on it runs the item's optional onTouchAction; any
 * other view data type leaves the row unbound.
 */
package se.sr.android.structure.viewholder

import se.sr.android.databinding.ListItemErrorBinding
import se.sr.android.lists.BindableListViewHolder
import se.sr.android.views.lists.ListItemViewData

class ErrorViewHolder(val binding: ListItemErrorBinding): BindableListViewHolder(binding.root) {
    override fun bind(viewData: ListItemViewData) {
        if (viewData is ListItemViewData.ErrorViewData) {
            binding.root.setOnClickListener {
                viewData.onTouchAction?.invoke()
            }
        }
    }
}

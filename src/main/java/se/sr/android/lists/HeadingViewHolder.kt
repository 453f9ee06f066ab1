/*
 * Shows a section heading for HeadingViewData by copying its title and all-caps flag into the text
 * view; other view data leaves the previous text in place.
 */
package se.sr.android.lists

import se.sr.android.databinding.ListItemHeadingBinding
import se.sr.android.views.lists.ListItemViewData

class HeadingViewHolder(val binding: ListItemHeadingBinding) : BindableListViewHolder(binding.root) {
    override fun bind(viewData: ListItemViewData) {
        if (viewData is ListItemViewData.HeadingViewData) {
            binding.episodeDividerText.text = viewData.title
            binding.episodeDividerText.isAllCaps = viewData.isAllCaps
        }
    }
}

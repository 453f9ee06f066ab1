/*
 * Fills a text row from TextViewData, where a string resource id takes precedence over the title.
 */
package se.sr.android.lists

import se.sr.android.databinding.ListItemTextBinding
import se.sr.android.views.lists.ListItemViewData

class TextViewHolder(val binding: ListItemTextBinding) : BindableListViewHolder(binding.root) {
    override fun bind(viewData: ListItemViewData) {
        if (viewData is ListItemViewData.TextViewData) {
            if (viewData.textRes != null) {
                binding.textView.text = binding.root.resources.getString(viewData.textRes)
            } else {
                binding.textView.text = viewData.title
            }
            // Without a color, the text view keeps whatever color it currently has.
            viewData.textColor?.let {
                binding.textView.setTextColor(it)
            }
        }
    }
}

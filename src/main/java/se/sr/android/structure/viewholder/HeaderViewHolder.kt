/*
 * Fills a page header row from PageHeaderViewData with a title, a description, an editor line
 * built from a string resource, and a category button whose tap runs the item's optional
 * onTouchAction. Any other view data type leaves the row untouched.
 */
package se.sr.android.structure.viewholder

import androidx.core.content.ContextCompat
import se.sr.android.R
import se.sr.android.databinding.ListItemHeaderBinding
import se.sr.android.lists.BindableListViewHolder
import se.sr.android.utils.extensions.showElseGone
import se.sr.android.views.lists.ListItemViewData

class HeaderViewHolder(val binding: ListItemHeaderBinding): BindableListViewHolder(binding.root) {
    override fun bind(viewData: ListItemViewData) {
        if (viewData is ListItemViewData.PageHeaderViewData) {
            binding.headerTitle.text = viewData.title

            // The category button is hidden when the category text is empty, but its text, icon
            // and click listener are still set.
            binding.headerCategories.buttonLayout.showElseGone(viewData.category.isNotEmpty())
            binding.headerCategories.buttonText.text = viewData.category
            binding.headerCategories.buttonImage.background = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_arrow_right)
            binding.headerCategories.buttonImage.contentDescription = binding.root.context.getString(R.string.program_description_label)

            binding.headerDescription.text = viewData.description

            binding.headerEditor.text = String.format(binding.root.context.getString(R.string.editor_name), viewData.editor)

            binding.headerCategories.buttonLayout.setOnClickListener {
                viewData.onTouchAction?.invoke()
            }

            with(binding) {
                // Since false || x equals x, the editor line's visibility depends only on whether
                // the formatted text is empty.
                headerEditor.showElseGone(false || headerEditor.text.isNotEmpty())
            }
        }
    }
}

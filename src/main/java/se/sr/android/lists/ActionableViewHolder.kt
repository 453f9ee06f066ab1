/*
 * Binds a footer row for ActionableViewData: it sets the title and subtitle, sends row taps to the
 * optional action and marks the row as an accessibility heading, while any other view data leaves
 * the row unchanged.
 */
package se.sr.android.lists

import androidx.core.view.ViewCompat
import se.sr.android.databinding.RecyclerViewFooterBinding
import se.sr.android.views.lists.ListItemViewData

class ActionableViewHolder(val binding: RecyclerViewFooterBinding) : BindableListViewHolder(binding.root) {
    var action = 0

    override fun bind(viewData: ListItemViewData) {
        if (viewData is ListItemViewData.ActionableViewData) {
            binding.footerTitle.text = viewData.title
            binding.footerSubtitle.text = viewData.subtitle
            binding.root.setOnClickListener {
                viewData.action?.invoke()
            }
            ViewCompat.setAccessibilityHeading(binding.root, true)
        }
    }
}

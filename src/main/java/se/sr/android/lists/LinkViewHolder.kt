/*
 * Renders a link row: the title is set for any view data, and ActionableViewData also drives the
 * subtitle, description, chevron, icon and tap action. The subtitle and description are only ever
 * shown here and the chevron only hidden, so unbind restores those defaults before the row is
 * reused.
 */
package se.sr.android.lists

import se.sr.android.R
import se.sr.android.databinding.ItemLinkTextAndActionBinding
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.invisible
import se.sr.android.utils.extensions.visible
import se.sr.android.views.lists.ListItemViewData

class LinkViewHolder(val binding: ItemLinkTextAndActionBinding) : BindableListViewHolder(binding.root) {
    override fun bind(viewData: ListItemViewData) = with(binding.root) {
        binding.linkTitle.text = viewData.title
        if (viewData is ListItemViewData.ActionableViewData) {
            if (viewData.subtitle.isNotBlank()) {
                binding.linkSubtitle.text = viewData.subtitle
                binding.linkSubtitle.visible()
            }
            if (!viewData.showRightChevron) {
                binding.linkChevron.gone()
            }
            // A custom chevron id overrides showRightChevron false, because it makes the chevron
            // visible again right after it was hidden.
            viewData.customChevronId?.let {
                binding.linkChevron.visible()
                binding.linkChevron.setImageResource(it)
            }
            // The icon is both shown and hidden in bind, so unbind has no need to reset it.
            viewData.iconId?.let {
                binding.linkIcon.setImageResource(it)
                binding.linkIcon.visible()
            } ?: run {
                binding.linkIcon.gone()
            }
            if (viewData.description.isNotBlank()) {
                binding.description.text = viewData.description
                binding.description.visible()
            }

            setOnClickListener {
                viewData.action?.invoke()
            }
        }
    }

    override fun unbind() {
        binding.linkSubtitle.text = ""
        binding.linkSubtitle.invisible()
        binding.linkChevron.visible()
        binding.linkChevron.setImageResource(R.drawable.chevron_right)
        binding.description.text = ""
        binding.description.gone()
    }
}

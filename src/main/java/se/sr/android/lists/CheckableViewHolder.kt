/*
 * Shows a title with a check mark for CheckableSelectionViewData, where the selected look is a
 * visible mark and recolored text. Because bind only ever applies the selected look, unbind puts
 * back the hidden mark and black text before the holder shows another item.
 */
package se.sr.android.lists

import androidx.core.content.ContextCompat
import se.sr.android.R
import se.sr.android.databinding.ListItemTextAndCheckMarkBinding
import se.sr.android.utils.extensions.invisible
import se.sr.android.utils.extensions.visible
import se.sr.android.views.lists.ListItemViewData

class CheckableViewHolder(val binding: ListItemTextAndCheckMarkBinding) : BindableListViewHolder(binding.root) {
    override fun bind(viewData: ListItemViewData) = with(binding.root) {
        if (viewData is ListItemViewData.CheckableSelectionViewData) {
            binding.listItemCheckMarkText.text = viewData.title
            if (viewData.isSelected) {
                setAsSelected()
            }
            setOnClickListener {
                viewData.action?.invoke()
                // viewData was captured at bind time, so isSelected is the state before this tap:
                // an unselected item turns selected and a selected one is cleared, whatever the
                // action itself did.
                if (!viewData.isSelected) {
                    setAsSelected()
                } else {
                    binding.listItemCheckMarkImageview.invisible()
                    binding.listItemCheckMarkText.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.srBlack)
                    )
                }
            }
        }
    }

    private fun setAsSelected() {
        binding.listItemCheckMarkImageview.visible()
        binding.listItemCheckMarkText.setTextColor(
            ContextCompat.getColor(binding.root.context, R.color.srAppBackround)
        )
    }

    /**
     * Without this reset, a recycled row that showed a selected item would keep its check mark for
     * an unselected one.
     */
    override fun unbind() {
        binding.listItemCheckMarkImageview.invisible()
        binding.listItemCheckMarkText.setTextColor(
            ContextCompat.getColor(binding.root.context, R.color.srBlack)
        )
        super.unbind()
    }
}

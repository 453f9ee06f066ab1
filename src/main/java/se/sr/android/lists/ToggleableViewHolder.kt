package se.sr.android.lists

import se.sr.android.databinding.ListItemToggleAndTextBinding
import se.sr.android.utils.extensions.invisible
import se.sr.android.utils.extensions.visible
import se.sr.android.views.lists.ListItemViewData

/**
 * View holder for a toggle switch.
 *
 * With animation enabled the switch reports its own changes, but only when the user
 * pressed it. With animation disabled the switch is made non-clickable and the whole
 * row handles the tap, passing on the inverted checked state.
 */
class ToggleableViewHolder(val binding: ListItemToggleAndTextBinding) : BindableListViewHolder(binding.root) {
    override fun bind(viewData: ListItemViewData) {
        if (viewData is ListItemViewData.ToggleableViewData) {
            binding.root.apply {
                binding.listItemToggleTitle.text = viewData.title
                binding.listItemToggleSwitch.isChecked = viewData.checked
                if (viewData.animationEnabled) {
                    binding.listItemToggleSwitch.isClickable = true
                    setOnClickListener(null)
                    binding.listItemToggleSwitch.setOnCheckedChangeListener { switch, newCheckedState ->
                        if (switch.isPressed) {
                            viewData.action?.invoke(newCheckedState)
                        }
                    }
                } else {
                    // The switch is non-clickable here, so a row tap is the only way to change it;
                    // the value sent is the inverse of the state at bind time.
                    binding.listItemToggleSwitch.let {
                        it.isClickable = false
                        setOnClickListener {
                            viewData.action?.invoke(!viewData.checked)
                        }
                    }
                }
                // Divider is hidden on demand only; unbind makes it visible again for reuse.
                if (!viewData.showBottomDivider) {
                    binding.listItemToggleBottomDivider.invisible()
                }
            }
        }
    }

    override fun unbind() {
        binding.listItemToggleBottomDivider.visible()
    }
}

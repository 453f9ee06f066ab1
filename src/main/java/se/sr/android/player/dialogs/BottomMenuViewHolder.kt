/*
 * ViewHolders for each kind of bottom-menu row. BottomDialogAdapter creates them from the model's
 * type. Each bind first checks the model's concrete class and does nothing if it does not match,
 * so a recycled view keeps its old text and listener. On a match, the holder sets the row text and
 * routes clicks to the model's action.
 */
package se.sr.android.player.dialogs

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import se.sr.android.databinding.MenuItemHeaderBinding
import se.sr.android.databinding.MenuItemRowBinding
import se.sr.android.databinding.MenuItemRowIconRightBinding
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.visible
import se.sr.core.time.TimeUtilities

sealed class BottomMenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(viewModel: BottomDialogViewModel)

    class TitleViewHolder(val binding: MenuItemHeaderBinding) : BottomMenuViewHolder(binding.root) {
        override fun bind(viewModel: BottomDialogViewModel) {
            if (viewModel is TitleDialogViewModel) {
                binding.menuItemText.text = viewModel.title
                binding.menuItemText.contentDescription = viewModel.contentDescription
            }
        }
    }

    class PlaybackSpeedViewHolder(val binding: MenuItemRowIconRightBinding) : BottomMenuViewHolder(binding.root) {
        override fun bind(viewModel: BottomDialogViewModel) {
            if (viewModel is PlayerSpeedViewModel) {
                binding.menuItemText.text = viewModel.displayText
                binding.menuItemText.contentDescription = viewModel.contentDescription
                binding.root.setOnClickListener { viewModel.clickAction() }
                // textColor and drawable are resource ids, resolved through the row's context.
                binding.menuItemText.setTextColor(binding.root.context.getColor(viewModel.textColor))
                // The drawable is set even when the icon is then hidden.
                binding.menuItemIcon.setImageDrawable(ContextCompat.getDrawable(binding.root.context, viewModel.drawable))
                if (viewModel.shouldShowIcon) {
                    binding.menuItemIcon.visible()
                } else {
                    binding.menuItemIcon.gone()
                }
            }
        }
    }

    class SetSleepTimerViewHolder(val binding: MenuItemRowBinding) : BottomMenuViewHolder(binding.root) {
        /**
         * The index into the timer list is the adapter position minus 2, which assumes two rows
         * come before the first timer choice. For example, adapter position 2 gives index 0, and
         * position 4 gives index 2.
         */
        private val sleepTimerPosition: Int
            get() = bindingAdapterPosition - 2

        override fun bind(viewModel: BottomDialogViewModel) {
            if (viewModel is SetSleepTimerViewModel) {
                // The list entry is read as milliseconds and shown as an accessibility-style
                // duration string. It needs an entry for every timer row.
                binding.menuItemText.text = TimeUtilities.getAccessibilityStringFromDuration(
                    viewModel.timeInMillisList[sleepTimerPosition].toLong(),
                    binding.menuItemText.context,
                )
                // The position is worked out again when the row is clicked, not stored at bind
                // time.
                binding.root.setOnClickListener { viewModel.clickAction(sleepTimerPosition) }
            }
        }
    }

    class CancelSleepTimerViewHolder(val binding: MenuItemRowBinding) : BottomMenuViewHolder(binding.root) {
        override fun bind(viewModel: BottomDialogViewModel) {
            if (viewModel is CancelSleepTimerViewModel) {
                binding.menuItemText.text = viewModel.title
                binding.root.setOnClickListener { viewModel.clickAction() }
            }
        }
    }

    class TitleActionViewHolder(val binding: MenuItemRowBinding) : BottomMenuViewHolder(binding.root) {
        override fun bind(viewModel: BottomDialogViewModel) {
            if (viewModel is TextActionViewModel) {
                binding.menuItemText.text = viewModel.title
                binding.root.setOnClickListener { viewModel.action.invoke() }
            }
        }
    }

    class EndOfEpisodeSleepTimerViewHolder(val binding: MenuItemRowBinding) : BottomMenuViewHolder(binding.root) {
        override fun bind(viewModel: BottomDialogViewModel) {
            if (viewModel is EndOfEpisodeSleepTimerViewModel) {
                binding.menuItemText.text = viewModel.title
                binding.root.setOnClickListener { viewModel.clickAction() }
            }
        }
    }
}

/*
 * Adapter for bottom-sheet menu rows. Each BottomDialogViewModel's `type` picks the ViewHolder
 * subclass and layout that is inflated for its row. onBindViewHolder passes the model to that
 * holder, which fills the views and wires the clicks. update replaces the whole list and redraws
 * every row.
 */
package se.sr.android.player.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import se.sr.android.databinding.MenuItemHeaderBinding
import se.sr.android.databinding.MenuItemRowBinding
import se.sr.android.databinding.MenuItemRowIconRightBinding

class BottomDialogAdapter : RecyclerView.Adapter<BottomMenuViewHolder>() {

    /**
     * These values must match the `type` each view-model reports; CancelSleepTimerViewModel, for
     * example, hard-codes 3.
     */
    companion object {
        const val TYPE_SPEED_TITLE = 0
        const val TYPE_SPEED_CHOICE = 1

        const val TYPE_SET_SLEEP_TIMER_CONTINUOUS = 2
        const val TYPE_CANCEL_SLEEP_TIMER = 3

        const val TYPE_TITLE_ACTION = 4

        const val TYPE_SET_SLEEP_TIMER_END_OF_EPISODE = 5

        const val TYPE_SHARE_OPTION = 6
    }

    private val items = mutableListOf<BottomDialogViewModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomMenuViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // A type with no branch here throws IllegalStateException when its row is created.
        return when (viewType) {
            TYPE_SPEED_TITLE -> BottomMenuViewHolder.TitleViewHolder(MenuItemHeaderBinding.inflate(inflater, parent, false))
            TYPE_SPEED_CHOICE -> BottomMenuViewHolder.PlaybackSpeedViewHolder(MenuItemRowIconRightBinding.inflate(inflater, parent, false))

            TYPE_SET_SLEEP_TIMER_CONTINUOUS -> BottomMenuViewHolder.SetSleepTimerViewHolder(MenuItemRowBinding.inflate(inflater, parent, false))
            TYPE_CANCEL_SLEEP_TIMER -> BottomMenuViewHolder.CancelSleepTimerViewHolder(MenuItemRowBinding.inflate(inflater, parent, false))

            TYPE_TITLE_ACTION -> BottomMenuViewHolder.TitleActionViewHolder(MenuItemRowBinding.inflate(inflater, parent, false))

            TYPE_SET_SLEEP_TIMER_END_OF_EPISODE -> BottomMenuViewHolder.EndOfEpisodeSleepTimerViewHolder(MenuItemRowBinding.inflate(inflater, parent, false))

            else -> throw IllegalStateException("Trying to create ViewHolder for unrecognized view type: $viewType")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The model's own type decides which holder onCreateViewHolder builds for this position.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: BottomMenuViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * The models are copied into the adapter's own list, so later changes to the caller's list do
     * not show until update is called again. notifyDataSetChanged rebinds every row.
     */
    fun update(list: List<BottomDialogViewModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}

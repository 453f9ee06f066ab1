/*
 * Displays a list of ProgramAdapterItem rows, each kind with its own layout and view holder.
 * getItemViewType maps each sealed subtype to a view-type constant, onCreateViewHolder inflates
 * the matching binding for that constant, and onBindViewHolder passes the item to the holder's
 * bind, which casts it back. ListAdapter diffs each submitted list through DiffCallback, and the
 * swipe methods act only on program rows.
 */
package se.sr.android.programs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import se.sr.android.databinding.FirstTimeUseLayoutBinding
import se.sr.android.databinding.ListItemErrorBinding
import se.sr.android.databinding.ListItemLoadingBinding
import se.sr.android.databinding.ProgramListItemBinding
import se.sr.android.structure.adapters.ISwipeableAdapter

class ProgramAdapter(private val hasSwipeSupport: Boolean) :
    ListAdapter<ProgramAdapterItem, ProgramAdapterViewHolder>(DiffCallback()),
    ISwipeableAdapter {

    override fun onBindViewHolder(holder: ProgramAdapterViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProgramAdapterViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Each branch must agree with getItemViewType, because a constant with no branch here
        // reaches the throwing else.
        return when (viewType) {
            TYPE_PROGRAM -> ProgramViewHolder(
                ProgramListItemBinding.inflate(inflater, parent, false),
            )
            TYPE_LOADING -> LoadingViewHolder(
                ListItemLoadingBinding.inflate(inflater, parent, false),
            )
            TYPE_FULLSCREEN_TEXT -> FullScreenTextViewHolder(
                FirstTimeUseLayoutBinding.inflate(inflater, parent, false),
            )
            TYPE_ERROR -> ErrorViewHolder(
                ListItemErrorBinding.inflate(inflater, parent, false),
            )

            else -> throw IllegalStateException("Trying to create ViewHolder for unrecognized view type: $viewType")
        }
    }

    /**
     * Rows that are not programs get an empty name rather than null.
     */
    override fun getItemDisplayName(position: Int) = (getItem(position) as? ProgramAdapterItem.ProgramListItem)?.title.orEmpty()

    /**
     * Rows that are not programs return -1 as their swipe id.
     */
    override fun getItemSwipeId(position: Int) = (getItem(position) as? ProgramAdapterItem.ProgramListItem)?.id ?: -1

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch because ProgramAdapterItem is sealed, so every subtype must
        // be listed here.
        return when (getItem(position)) {
            is ProgramAdapterItem.ProgramListItem -> TYPE_PROGRAM
            is ProgramAdapterItem.LoadingItem -> TYPE_LOADING
            is ProgramAdapterItem.FullScreenTextItem -> TYPE_FULLSCREEN_TEXT
            is ProgramAdapterItem.ErrorItem -> TYPE_ERROR
        }
    }

    // Only program items can be swiped, and only when swiping is enabled for this adapter.
    override fun itemIsSwipeable(position: Int) = hasSwipeSupport && position >= 0 && getItem(position) is ProgramAdapterItem.ProgramListItem

    /**
     * These values tie getItemViewType to onCreateViewHolder; changing one without the other makes
     * creation throw.
     */
    companion object {
        const val TYPE_PROGRAM = 0
        const val TYPE_LOADING = 1
        const val TYPE_FULLSCREEN_TEXT = 2
        const val TYPE_ERROR = 3
    }

    /**
     * Each check is called on the new item with the old one as its argument, so the new item's
     * class decides how the pair is compared.
     */
    private class DiffCallback : DiffUtil.ItemCallback<ProgramAdapterItem>() {
        override fun areItemsTheSame(
            oldItem: ProgramAdapterItem,
            newItem: ProgramAdapterItem
        ) = newItem.areItemsTheSame(oldItem)

        override fun areContentsTheSame(
            oldItem: ProgramAdapterItem,
            newItem: ProgramAdapterItem
        ) = newItem.areContentsTheSame(oldItem)
    }
}

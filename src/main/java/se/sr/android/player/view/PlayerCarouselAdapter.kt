/*
 * Binds the carousel's card data to card holders. ListAdapter diffs each submitted list through
 * the data's own comparison methods. Every holder is built with the single injected view model,
 * and recycling is passed on to the holder.
 */
package se.sr.android.player.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import javax.inject.Inject
import se.sr.android.databinding.PlayerCardViewBinding

/**
 * The cards of the player carousel. Every card shares the one view model, which follows the program
 * of the card bound last.
 */
class PlayerCarouselAdapter @Inject constructor(
    private val playerCardViewHolderViewModel: PlayerCardViewHolderViewModel
) : ListAdapter<PlayerCardViewData, PlayerCardViewHolder>(DiffCallback()) {

    /**
     * The view type is not used. The view is inflated with attachToParent false because
     * RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerCardViewHolder =
        PlayerCardViewHolder(
            PlayerCardViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            playerCardViewHolderViewModel
        )

    override fun onBindViewHolder(holder: PlayerCardViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onViewRecycled(holder: PlayerCardViewHolder) {
        // The base call runs first, then the holder gets its own recycle callback.
        super.onViewRecycled(holder)
        holder.onViewRecycled()
    }

    private class DiffCallback : DiffUtil.ItemCallback<PlayerCardViewData>() {
        /**
         * PlayerCardViewData decides both identity and contents, so changing those methods changes
         * which cards animate or rebind.
         */
        override fun areItemsTheSame(oldItem: PlayerCardViewData, newItem: PlayerCardViewData) =
            oldItem.areItemsTheSame(newItem)

        override fun areContentsTheSame(oldItem: PlayerCardViewData, newItem: PlayerCardViewData) =
            oldItem.areContentsTheSame(newItem)
    }
}

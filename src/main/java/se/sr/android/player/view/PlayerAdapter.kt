/*
 * Shows a list of player view models in a RecyclerView with a single view type. The adapter owns a
 * private copy of the items, replaced as a whole by update. Holders are bound with the adapter's
 * lifecycle owner and unbound with it when recycled.
 */
package se.sr.android.player.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import se.sr.android.databinding.ListItemPlayerBinding

class PlayerAdapter(private val lifecycleOwner: LifecycleOwner) : RecyclerView.Adapter<PlayerViewHolder>() {

    /**
     * Private copy, so later changes to the list passed to update do not reach the adapter.
     */
    private val items = mutableListOf<PlayerViewModel>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces every item and then redraws the whole list, with no per-item change animation.
     */
    fun update(list: List<PlayerViewModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
        holder.bind(lifecycleOwner, items[position])
    }

    /**
     * Only TYPE_PLAYER is built, because getItemViewType always returns it; any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_PLAYER -> PlayerItemViewHolder(ListItemPlayerBinding.inflate(inflater, parent, false))
            else -> throw IllegalStateException("Trying to create ViewHolder for unrecognized view type: $viewType")
        }
    }

    /**
     * Lets holders release what they bound to the lifecycle owner before the view is reused.
     */
    override fun onViewRecycled(holder: PlayerViewHolder) {
        super.onViewRecycled(holder)
        holder.unbind(lifecycleOwner)
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_PLAYER
    }

    companion object {
        private const val TYPE_PLAYER = 0
    }
}

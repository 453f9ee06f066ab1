/*
 * Creates view holders for the playlist page list. The title item view type gets a
 * PlaylistTitleViewHolder built from an inflated PlaylistTitleItemBinding, and every other type is
 * handed to the base ListAdapter.
 */
package se.sr.android.playlistcollection

import android.view.LayoutInflater
import android.view.ViewGroup
import se.sr.android.databinding.PlaylistTitleItemBinding
import se.sr.android.lists.BindableListViewHolder
import se.sr.android.structure.adapters.ListAdapter

class PlaylistPageItemsAdapter : ListAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableListViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // View type of playlist title items
            28 -> {
                val titleBinding = PlaylistTitleItemBinding.inflate(inflater, parent, false)
                PlaylistTitleViewHolder(titleBinding)
            }

            else -> {
                // Any other view type is created by the base adapter.
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }
}

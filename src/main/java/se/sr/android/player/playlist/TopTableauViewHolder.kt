/*
 * Connects the top row's tableau button to a TopTableauItem's clickAction and ignores other item
 * types.
 */
package se.sr.android.player.playlist

import se.sr.android.databinding.ListItemPlaylistTopTableauBinding

class TopTableauViewHolder(private val binding: ListItemPlaylistTopTableauBinding) : PlaylistViewHolder(binding.root) {

    override fun bind(playlistViewItem: PlaylistViewItem) {
        if (playlistViewItem is PlaylistViewItem.TopTableauItem) {
            binding.tableauButton.setOnClickListener { playlistViewItem.clickAction.invoke() }
        }
    }
}

/*
 * Fills the upcoming-post row from a TableauPostFutureItem: super title, title, subtitle and
 * accessibility description. For any other item type it leaves the recycled views showing their
 * previous content.
 */
package se.sr.android.player.playlist

import se.sr.android.databinding.ListItemPlaylistTableauFutureBinding

class TableauPostFutureViewHolder(
    private val binding: ListItemPlaylistTableauFutureBinding
) : PlaylistViewHolder(binding.root) {

    override fun bind(playlistViewItem: PlaylistViewItem) {
        if (playlistViewItem is PlaylistViewItem.TableauPostFutureItem) {
            binding.superTitle.text = playlistViewItem.superTitle
            binding.title.text = playlistViewItem.title
            binding.subTitle.text = playlistViewItem.subTitle
            binding.item.contentDescription = playlistViewItem.contentDescription
        }
    }
}

package se.sr.android.player.playlist

import se.sr.android.databinding.ListItemPlaylistEmptyBinding

class EmptyViewHolder(binding: ListItemPlaylistEmptyBinding) :
  PlaylistViewHolder(binding.root) {

  /**
   * The empty layout is static, so rebinding it changes nothing.
   */
  override fun bind(playlistViewItem: PlaylistViewItem) {
    // Nothing to do with empty sign
  }
}

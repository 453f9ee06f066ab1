package se.sr.android.player.playlist

import se.sr.android.databinding.ListItemPlaylistFooterBinding

class FooterViewHolder(binding: ListItemPlaylistFooterBinding) :
  PlaylistViewHolder(binding.root) {

  /**
   * The footer layout is static, so rebinding it changes nothing.
   */
  override fun bind(playlistViewItem: PlaylistViewItem) {
  }
}

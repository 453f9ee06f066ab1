/*
 * Fills a playlist row from a playable item: texts, description, an optional image loaded through
 * Coil, the activated state and a click handler.
 */
package se.sr.android.player.playlist

import se.sr.android.databinding.ListItemPlaylistPlayableBinding
import se.sr.android.images.CoilImageFetcher
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.visible

class PlayableViewHolder(private val binding: ListItemPlaylistPlayableBinding) :
  PlaylistViewHolder(binding.root) {

  override fun bind(playlistViewItem: PlaylistViewItem) {
    // Any other item kind leaves the row untouched.
    if (playlistViewItem is PlaylistViewItem.PlayableItem) {
      with(playlistViewItem) {
        binding.title.setText(playlistViewItem.title)
        binding.subTitle.setText(playlistViewItem.subTitle)
        binding.item.contentDescription = playlistViewItem.contentDescription
        // The image is explicitly hidden when null because holders are reused, so a previous row's
        // picture would otherwise stay visible.
        if (playlistViewItem.image != null) {
          binding.image.visible()
          CoilImageFetcher.fetchImageInto(playlistViewItem.image, binding.image)
        } else {
          binding.image.gone()
        }
        binding.root.isActivated = playlistViewItem.isActive
        binding.item.setOnClickListener {
          playlistViewItem.clickAction.invoke()
        }
      }
    }
  }
}

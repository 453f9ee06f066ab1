/*
 * Binds a TableauPostItem's texts, image, live tag and activation state onto its row views, and
 * sends row clicks to the item's clickAction. Any other PlaylistViewItem subtype passed to bind
 * leaves the views as they were.
 */
package se.sr.android.player.playlist

import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import se.sr.android.R
import se.sr.android.databinding.ListItemPlaylistTableauBinding
import se.sr.android.images.CoilImageFetcher
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.setUpLiveAnimationObject
import se.sr.android.utils.extensions.visible

class TableauPostViewHolder(private val binding: ListItemPlaylistTableauBinding) :
    PlaylistViewHolder(binding.root) {

    override fun bind(playlistViewItem: PlaylistViewItem) {
        if (playlistViewItem is PlaylistViewItem.TableauPostItem) {
            binding.superTitle.text = playlistViewItem.superTitle

            // The live tag shows an animated drawable only while the item is live; otherwise it is
            // removed from the layout.
            if(playlistViewItem.isItemCurrentlyLive) {
                binding.liveTag.visible()
                // Each bind fetches a fresh drawable and starts its animation before attaching it
                // at the end of the tag.
                val liveDrawable = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_live_tag) as LayerDrawable
                liveDrawable.setUpLiveAnimationObject().start()
                binding.liveTag.setCompoundDrawablesWithIntrinsicBounds(null, null, liveDrawable, null)
            } else {
                binding.liveTag.gone()
            }

            binding.title.text = playlistViewItem.title
            binding.subTitle.text = playlistViewItem.subTitle
            binding.item.contentDescription = playlistViewItem.contentDescription
            CoilImageFetcher.fetchImageInto(playlistViewItem.image, binding.image)
            // Activation is set on every bind, so a recycled row clears the highlight of the item
            // it showed before.
            binding.root.isActivated = playlistViewItem.isActive
            binding.item.setOnClickListener {
                playlistViewItem.clickAction.invoke()
            }
        }
    }
}

/*
 * Fills the live-row layout from a LiveTableauItemViewModel, loads its image and wires two
 * separate tap targets. Other item types leave the view untouched.
 */
package se.sr.android.tableau.viewholders

import se.sr.android.databinding.TableauLiveItemLayoutBinding
import se.sr.android.images.GlideImageFetcher
import se.sr.android.tableau.items.LiveTableauItemViewModel
import se.sr.android.tableau.items.TableauListItem

class LiveTableauViewHolder(val binding: TableauLiveItemLayoutBinding) : TableauViewHolder(binding.root) {

    override fun bind(tableauListItem: TableauListItem) {
        if (tableauListItem is LiveTableauItemViewModel) {
            binding.tableauLiveBroadcastTime.text = tableauListItem.startTime
            binding.tableauLiveTitle.text = tableauListItem.title
            binding.tableauLiveDescription.text = tableauListItem.description
            binding.tableauLiveEpisodeLength.text = tableauListItem.duration

            // Progress comes straight from the view model, and its range depends on the progress
            // bar's max.
            binding.tableauLiveItemProgress.progress = tableauListItem.progress

            // An empty image string from the view model is passed to the fetcher as it stands.
            GlideImageFetcher.fetchImageInto(tableauListItem.image, binding.tableauLiveItemImage,
                    binding.root.context, true)

            // The image has its own listener, so tapping it calls play() and does not also trigger
            // the row's click().
            binding.tableauLiveItemImage.setOnClickListener { tableauListItem.play() }

            binding.root.setOnClickListener { tableauListItem.click() }
        }
    }
}

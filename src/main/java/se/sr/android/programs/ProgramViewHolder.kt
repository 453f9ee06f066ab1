/*
 * Fills a program row with the item's title, description and image and makes it clickable. Items
 * of any other kind leave the row unchanged.
 */
package se.sr.android.programs

import se.sr.android.databinding.ProgramListItemBinding
import se.sr.android.images.CoilImageFetcher

class ProgramViewHolder(
    private val binding: ProgramListItemBinding
) : ProgramAdapterViewHolder(binding.root) {

    override fun bind(listItemViewData: ProgramAdapterItem) {
        (listItemViewData as? ProgramAdapterItem.ProgramListItem)?.let {
            binding.programItemTitle.text = listItemViewData.title
            binding.programItemDescription.text = listItemViewData.description
            CoilImageFetcher.fetchImageInto(listItemViewData.image, binding.programItemImage)

            // The listener is set again on every bind, so a reused row runs the click action of
            // its current item.
            binding.root.setOnClickListener { listItemViewData.clickAction() }
        }
    }
}

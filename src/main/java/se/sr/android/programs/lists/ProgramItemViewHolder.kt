/*
 * Fills a program list row from ProgramViewData and sends each tap both to the position-based
 * Callbacks and to the row's own action. unbind puts the placeholder image back between uses.
 */
package se.sr.android.programs.lists

import se.sr.android.R
import se.sr.android.databinding.ProgramListItemBinding
import se.sr.android.images.CoilImageFetcher
import se.sr.android.lists.BindableListViewHolder
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.utils.ImageUrl

class ProgramItemViewHolder(
    val binding: ProgramListItemBinding
) : BindableListViewHolder(binding.root) {
    var callbacks: Callbacks? = null

    override fun bind(viewData: ListItemViewData) {
        // Any other kind of view data returns early and leaves the row showing whatever it had
        // before.
        if (viewData !is ListItemViewData.ProgramViewData) {
            return
        }

        val program = viewData.program

        binding.programItemTitle.text = viewData.title
        binding.programItemDescription.text = program.description

        // A null or blank image skips loading, so the row keeps the placeholder that unbind set.
        program.image?.takeUnless(String::isBlank)?.let { image ->
            val imageUri = ImageUrl.getImageUri(image, ImageUrl.Preset.MEDIUM)
            CoilImageFetcher.fetchImageInto(
                imageUri.toString(),
                binding.programItemImage
            )
        }

        binding.root.setOnClickListener {
            // The position is read when the tap happens, not when the row is bound, so moves after
            // binding are reflected.
            callbacks?.onGotoProgram(bindingAdapterPosition)
            viewData.action?.invoke()
        }
    }

    override fun unbind() {
        // Reset to the placeholder so a recycled view doesn't show the previous image
        binding.programItemImage.apply {
            setImageResource(R.drawable.icon_episode)
        }
    }

    interface Callbacks {
        fun onGotoProgram(position: Int)
    }

    companion object {
        val TAG: String = ProgramItemViewHolder::class.java.simpleName
    }
}
